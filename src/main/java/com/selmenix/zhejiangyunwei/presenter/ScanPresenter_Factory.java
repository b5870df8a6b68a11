/*
 * Dagger factory that builds ScanPresenter from an Environment provider or from a given
 * Environment.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public ScanPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }
  
  @Override
  public ScanPresenter get() {
    // Takes a fresh Environment from the provider and returns a new presenter on every call.
    return new ScanPresenter(this.environmentProvider.get());
  }
  
  public static ScanPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ScanPresenter_Factory(environmentProvider);
  }
  
  public static ScanPresenter newScanPresenter(Environment environment) {
    // Bypasses the provider; the caller passes the Environment.
    return new ScanPresenter(environment);
  }
}
