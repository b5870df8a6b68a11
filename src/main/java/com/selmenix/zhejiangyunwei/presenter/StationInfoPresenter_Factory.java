/*
 * Dagger factory that builds a new StationInfoPresenter on each get(), using the Environment the
 * provider supplies at that call. create wraps a provider in a factory, and
 * newStationInfoPresenter constructs directly from a given Environment.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationInfoPresenter_Factory implements Factory<StationInfoPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public StationInfoPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StationInfoPresenter get() {
    // The provider is asked again on every call, so each caller gets its own presenter.
    return new StationInfoPresenter(environmentProvider.get());
  }

  public static StationInfoPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new StationInfoPresenter_Factory(environmentProvider);
  }

  public static StationInfoPresenter newStationInfoPresenter(Environment environment) {
    return new StationInfoPresenter(environment);
  }
}
