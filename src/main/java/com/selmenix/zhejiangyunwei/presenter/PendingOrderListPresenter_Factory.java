/*
 * Dagger factory that builds PendingOrderListPresenter either from an Environment provider through
 * get() or from a given Environment through the static helper.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingOrderListPresenter_Factory
  implements Factory<PendingOrderListPresenter>
{
  private final Provider<Environment> environmentProvider;

  public PendingOrderListPresenter_Factory(Provider<Environment> environmentProvider)
  {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PendingOrderListPresenter get()
  {
    // Takes a fresh Environment from the provider and returns a new presenter on every call.
    return new PendingOrderListPresenter(this.environmentProvider.get());
  }

  public static PendingOrderListPresenter_Factory create(Provider<Environment> environmentProvider)
  {
    return new PendingOrderListPresenter_Factory(environmentProvider);
  }

  public static PendingOrderListPresenter newPendingOrderListPresenter(Environment environment)
  {
    // Bypasses the provider; the caller passes the Environment.
    return new PendingOrderListPresenter(environment);
  }
}
