/*
 * Builds CheckTimePresenter instances for the dependency graph. Each get call pulls the provider's
 * current Environment and passes it to the constructor, so no instance is cached here.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTimePresenter_Factory implements Factory<CheckTimePresenter> {
  private final Provider<Environment> environmentProvider;

  public CheckTimePresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CheckTimePresenter get() {
    return new CheckTimePresenter(environmentProvider.get());
  }

  /**
   * create only wraps the provider, while newCheckTimePresenter skips providers and calls the
   * constructor directly with a given Environment.
   */
  public static CheckTimePresenter_Factory create(Provider<Environment> environmentProvider) {
    return new CheckTimePresenter_Factory(environmentProvider);
  }

  /** Proxies {@link CheckTimePresenter#CheckTimePresenter(Environment)}. */
  public static CheckTimePresenter newCheckTimePresenter(Environment environment) {
    return new CheckTimePresenter(environment);
  }
}
