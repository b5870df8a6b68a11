/*
 * Builds FaultProblemListPresenter objects for the injection graph; each get call takes the
 * provider's current Environment and creates a new presenter.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaultProblemListPresenter_Factory implements Factory<FaultProblemListPresenter> {
  private final Provider<Environment> environmentProvider;

  public FaultProblemListPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FaultProblemListPresenter get() {
    return new FaultProblemListPresenter(environmentProvider.get());
  }

  /**
   * create wraps a provider, while newFaultProblemListPresenter calls the constructor with a given
   * Environment without going through any provider.
   */
  public static FaultProblemListPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new FaultProblemListPresenter_Factory(environmentProvider);
  }

  /** Proxies {@link FaultProblemListPresenter#FaultProblemListPresenter(Environment)}. */
  public static FaultProblemListPresenter newFaultProblemListPresenter(Environment environment) {
    return new FaultProblemListPresenter(environment);
  }
}
