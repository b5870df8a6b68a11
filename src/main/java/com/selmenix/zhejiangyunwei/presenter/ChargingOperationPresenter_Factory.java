/*
 * Dagger factory that builds ChargingOperationPresenter instances from an Environment provider.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingOperationPresenter_Factory implements Factory<ChargingOperationPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public ChargingOperationPresenter_Factory(Provider<Environment> environmentProvider) {  
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ChargingOperationPresenter get() {  
    // The provider is queried on every call, so each get returns a new presenter and nothing is
    // cached here.
    return new ChargingOperationPresenter(environmentProvider.get());
  }

  /**
   * Static way to build the factory from a provider, equivalent to calling the constructor.
   */
  public static ChargingOperationPresenter_Factory create(Provider<Environment> environmentProvider) {    return new ChargingOperationPresenter_Factory(environmentProvider);
  }

  /** Proxies {@link ChargingOperationPresenter#ChargingOperationPresenter(Environment)}. */
  public static ChargingOperationPresenter newChargingOperationPresenter(Environment environment) {  
    return new ChargingOperationPresenter(environment);
  }
}
