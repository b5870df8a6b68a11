/*
 * Dagger factory that builds a new StationPositionModifyPresenter on each get(), using the
 * Environment the provider gives at that call. create wraps a provider in a factory, and
 * newStationPositionModifyPresenter constructs one directly from an Environment the caller already
 * holds.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationPositionModifyPresenter_Factory implements Factory<StationPositionModifyPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public StationPositionModifyPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StationPositionModifyPresenter get() {
    // The provider is called each time, so every call returns a separate presenter.
    return new StationPositionModifyPresenter(environmentProvider.get());
  }

  public static StationPositionModifyPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new StationPositionModifyPresenter_Factory(environmentProvider);
  }

  public static StationPositionModifyPresenter newStationPositionModifyPresenter(Environment environment) {
    return new StationPositionModifyPresenter(environment);
  }
}
