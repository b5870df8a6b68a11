/*
 * Dagger factory for GunMonitorPresenter. get() asks the Environment provider on every call and so
 * returns a new presenter each time. The static newGunMonitorPresenter builds one directly from a
 * given Environment.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GunMonitorPresenter_Factory implements Factory<GunMonitorPresenter> {
  private final Provider<Environment> environmentProvider;

  public GunMonitorPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GunMonitorPresenter get() {
    return new GunMonitorPresenter(environmentProvider.get());
  }

  public static GunMonitorPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new GunMonitorPresenter_Factory(environmentProvider);
  }

  public static GunMonitorPresenter newGunMonitorPresenter(Environment environment) {
    return new GunMonitorPresenter(environment);
  }
}
