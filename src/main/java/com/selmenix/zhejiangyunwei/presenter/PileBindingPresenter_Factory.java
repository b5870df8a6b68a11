/*
 * Dagger factory that builds PileBindingPresenter either from an Environment provider through
 * get() or from a given Environment through the static helper.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PileBindingPresenter_Factory
  implements Factory<PileBindingPresenter>
{
  private final Provider<Environment> environmentProvider;

  public PileBindingPresenter_Factory(Provider<Environment> environmentProvider)
  {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PileBindingPresenter get()
  {
    // Takes a fresh Environment from the provider and returns a new presenter on every call.
    return new PileBindingPresenter(this.environmentProvider.get());
  }

  public static PileBindingPresenter_Factory create(Provider<Environment> environmentProvider)
  {
    return new PileBindingPresenter_Factory(environmentProvider);
  }

  public static PileBindingPresenter newPileBindingPresenter(Environment environment)
  {
    // Bypasses the provider; the caller passes the Environment.
    return new PileBindingPresenter(environment);
  }
}
