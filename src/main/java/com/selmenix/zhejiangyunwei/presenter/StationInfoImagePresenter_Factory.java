/*
 * Dagger factory that builds StationInfoImagePresenter either from an Environment provider through
 * get() or from a given Environment through the static helper.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationInfoImagePresenter_Factory
  implements Factory<StationInfoImagePresenter>
{
  private final Provider<Environment> environmentProvider;

  public StationInfoImagePresenter_Factory(Provider<Environment> environmentProvider)
  {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StationInfoImagePresenter get()
  {
    // Takes a fresh Environment from the provider and returns a new presenter on every call.
    return new StationInfoImagePresenter(this.environmentProvider.get());
  }

  public static StationInfoImagePresenter_Factory create(Provider<Environment> environmentProvider)
  {
    return new StationInfoImagePresenter_Factory(environmentProvider);
  }

  public static StationInfoImagePresenter newStationInfoImagePresenter(Environment environment)
  {
    // Bypasses the provider; the caller passes the Environment.
    return new StationInfoImagePresenter(environment);
  }
}
