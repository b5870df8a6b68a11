/*
 * Dagger factory that builds StationAddrModifyPresenter either from an Environment provider
 * through get() or from a given Environment through the static helper.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationAddrModifyPresenter_Factory
  implements Factory<StationAddrModifyPresenter>
{
  private final Provider<Environment> environmentProvider;

  public StationAddrModifyPresenter_Factory(Provider<Environment> environmentProvider)
  {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StationAddrModifyPresenter get()
  {
    // Takes a fresh Environment from the provider and returns a new presenter on every call.
    return new StationAddrModifyPresenter(this.environmentProvider.get());
  }

  public static StationAddrModifyPresenter_Factory create(Provider<Environment> environmentProvider)
  {
    return new StationAddrModifyPresenter_Factory(environmentProvider);
  }

  public static StationAddrModifyPresenter newStationAddrModifyPresenter(Environment environment)
  {
    // Bypasses the provider; the caller passes the Environment.
    return new StationAddrModifyPresenter(environment);
  }
}
