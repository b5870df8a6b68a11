/*
 * Dagger factory that builds ChargingPricePresenter instances from an Environment provider.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingPricePresenter_Factory implements Factory<ChargingPricePresenter> {
  private final Provider<Environment> environmentProvider;
  
  public ChargingPricePresenter_Factory(Provider<Environment> environmentProvider) {  
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ChargingPricePresenter get() {  
    // The provider is queried on every call, so each get returns a new presenter and nothing is
    // cached here.
    return new ChargingPricePresenter(environmentProvider.get());
  }

  /**
   * Static way to build the factory from a provider, equivalent to calling the constructor.
   */
  public static ChargingPricePresenter_Factory create(Provider<Environment> environmentProvider) {    return new ChargingPricePresenter_Factory(environmentProvider);
  }

  /** Proxies {@link ChargingPricePresenter#ChargingPricePresenter(Environment)}. */
  public static ChargingPricePresenter newChargingPricePresenter(Environment environment) {  
    return new ChargingPricePresenter(environment);
  }
}
