/*
 * Dagger factory that builds ChargingControlPresenter instances from an Environment provider.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingControlPresenter_Factory implements Factory<ChargingControlPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public ChargingControlPresenter_Factory(Provider<Environment> environmentProvider) {  
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ChargingControlPresenter get() {  
    // The provider is queried on every call, so each get returns a new presenter and nothing is
    // cached here.
    return new ChargingControlPresenter(environmentProvider.get());
  }

  /**
   * Static way to build the factory from a provider, equivalent to calling the constructor.
   */
  public static ChargingControlPresenter_Factory create(Provider<Environment> environmentProvider) {    return new ChargingControlPresenter_Factory(environmentProvider);
  }

  /** Proxies {@link ChargingControlPresenter#ChargingControlPresenter(Environment)}. */
  public static ChargingControlPresenter newChargingControlPresenter(Environment environment) {  
    return new ChargingControlPresenter(environment);
  }
}
