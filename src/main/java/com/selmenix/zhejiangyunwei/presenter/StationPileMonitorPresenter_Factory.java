/*
 * Dagger factory that builds a new StationPileMonitorPresenter on each get(), using the
 * Environment the provider returns at that call. create wraps a provider in a factory, and
 * newStationPileMonitorPresenter constructs one from an Environment already in hand.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationPileMonitorPresenter_Factory implements Factory<StationPileMonitorPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public StationPileMonitorPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StationPileMonitorPresenter get() {
    // Asks the provider again each time, so callers never share a presenter.
    return new StationPileMonitorPresenter(environmentProvider.get());
  }

  public static StationPileMonitorPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new StationPileMonitorPresenter_Factory(environmentProvider);
  }

  public static StationPileMonitorPresenter newStationPileMonitorPresenter(Environment environment) {
    return new StationPileMonitorPresenter(environment);
  }
}
