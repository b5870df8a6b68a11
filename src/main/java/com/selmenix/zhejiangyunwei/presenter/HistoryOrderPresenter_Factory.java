/*
 * Dagger factory for HistoryOrderPresenter. get() takes an Environment from the provider on each
 * call and returns a new presenter. The static newHistoryOrderPresenter does the same for an
 * Environment passed in directly.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryOrderPresenter_Factory implements Factory<HistoryOrderPresenter> {
  private final Provider<Environment> environmentProvider;

  public HistoryOrderPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HistoryOrderPresenter get() {
    return new HistoryOrderPresenter(environmentProvider.get());
  }

  public static HistoryOrderPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new HistoryOrderPresenter_Factory(environmentProvider);
  }

  public static HistoryOrderPresenter newHistoryOrderPresenter(Environment environment) {
    return new HistoryOrderPresenter(environment);
  }
}
