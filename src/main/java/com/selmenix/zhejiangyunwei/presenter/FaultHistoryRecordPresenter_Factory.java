/*
 * Produces FaultHistoryRecordPresenter objects for dependency injection. Each get call reads the
 * Environment provider again and builds a new presenter, so every caller gets its own page
 * counter.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaultHistoryRecordPresenter_Factory implements Factory<FaultHistoryRecordPresenter> {
  private final Provider<Environment> environmentProvider;

  public FaultHistoryRecordPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FaultHistoryRecordPresenter get() {
    return new FaultHistoryRecordPresenter(environmentProvider.get());
  }

  /**
   * create wraps a provider in a factory, while newFaultHistoryRecordPresenter bypasses providers
   * and calls the constructor directly.
   */
  public static FaultHistoryRecordPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new FaultHistoryRecordPresenter_Factory(environmentProvider);
  }

  /** Proxies {@link FaultHistoryRecordPresenter#FaultHistoryRecordPresenter(Environment)}. */
  public static FaultHistoryRecordPresenter newFaultHistoryRecordPresenter(Environment environment) {
    return new FaultHistoryRecordPresenter(environment);
  }
}
