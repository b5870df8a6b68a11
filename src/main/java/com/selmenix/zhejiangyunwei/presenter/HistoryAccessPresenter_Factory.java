/*
 * Dagger factory for HistoryAccessPresenter. Each call to get() pulls a fresh Environment from the
 * provider and builds a new presenter. newHistoryAccessPresenter builds one from an Environment
 * the caller already holds.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryAccessPresenter_Factory implements Factory<HistoryAccessPresenter> {
  private final Provider<Environment> environmentProvider;

  public HistoryAccessPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HistoryAccessPresenter get() {
    return new HistoryAccessPresenter(environmentProvider.get());
  }

  public static HistoryAccessPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new HistoryAccessPresenter_Factory(environmentProvider);
  }

  public static HistoryAccessPresenter newHistoryAccessPresenter(Environment environment) {
    return new HistoryAccessPresenter(environment);
  }
}
