/*
 * Supplies FaultAddPresenter objects to the injection graph and builds a new one from the
 * provider's current Environment on each get call.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaultAddPresenter_Factory implements Factory<FaultAddPresenter> {
  private final Provider<Environment> environmentProvider;

  public FaultAddPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FaultAddPresenter get() {
    return new FaultAddPresenter(environmentProvider.get());
  }

  /**
   * create wraps a provider in a new factory, while newFaultAddPresenter calls the constructor
   * directly for callers that already hold an Environment.
   */
  public static FaultAddPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new FaultAddPresenter_Factory(environmentProvider);
  }

  /** Proxies {@link FaultAddPresenter#FaultAddPresenter(Environment)}. */
  public static FaultAddPresenter newFaultAddPresenter(Environment environment) {
    return new FaultAddPresenter(environment);
  }
}
