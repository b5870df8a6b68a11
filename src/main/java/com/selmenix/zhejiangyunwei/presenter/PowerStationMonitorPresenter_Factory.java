/*
 * Dagger factory that builds PowerStationMonitorPresenter either from an Environment provider
 * through get() or from a given Environment through the static helper.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerStationMonitorPresenter_Factory
  implements Factory<PowerStationMonitorPresenter>
{
  private final Provider<Environment> environmentProvider;

  public PowerStationMonitorPresenter_Factory(Provider<Environment> environmentProvider)
  {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PowerStationMonitorPresenter get()
  {
    // Takes a fresh Environment from the provider and returns a new presenter on every call.
    return new PowerStationMonitorPresenter(this.environmentProvider.get());
  }

  public static PowerStationMonitorPresenter_Factory create(Provider<Environment> environmentProvider)
  {
    return new PowerStationMonitorPresenter_Factory(environmentProvider);
  }

  public static PowerStationMonitorPresenter newPowerStationMonitorPresenter(Environment environment)
  {
    // Bypasses the provider; the caller passes the Environment directly.
    return new PowerStationMonitorPresenter(environment);
  }
}
