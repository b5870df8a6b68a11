/*
 * Dagger factory that builds ChargingProgressPresenter instances from an Environment provider.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingProgressPresenter_Factory implements Factory<ChargingProgressPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public ChargingProgressPresenter_Factory(Provider<Environment> environmentProvider) {  
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ChargingProgressPresenter get() {  
    // The provider is queried on every call, so each get returns a new presenter and nothing is
    // cached here.
    return new ChargingProgressPresenter(environmentProvider.get());
  }

  /**
   * Static way to build the factory from a provider, equivalent to calling the constructor.
   */
  public static ChargingProgressPresenter_Factory create(Provider<Environment> environmentProvider) {    return new ChargingProgressPresenter_Factory(environmentProvider);
  }

  /** Proxies {@link ChargingProgressPresenter#ChargingProgressPresenter(Environment)}. */
  public static ChargingProgressPresenter newChargingProgressPresenter(Environment environment) {  
    return new ChargingProgressPresenter(environment);
  }
}
