/*
 * Dagger factory that builds a new VisitTaskDealFirstPresenter on each get(), using the
 * Environment the provider returns at that call. create wraps a provider in a factory, and
 * newVisitTaskDealFirstPresenter constructs one from an Environment the caller passes.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitTaskDealFirstPresenter_Factory implements Factory<VisitTaskDealFirstPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public VisitTaskDealFirstPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public VisitTaskDealFirstPresenter get() {
    // The provider is asked again on each call, so no presenter is shared.
    return new VisitTaskDealFirstPresenter(environmentProvider.get());
  }

  public static VisitTaskDealFirstPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new VisitTaskDealFirstPresenter_Factory(environmentProvider);
  }

  public static VisitTaskDealFirstPresenter newVisitTaskDealFirstPresenter(Environment environment) {
    return new VisitTaskDealFirstPresenter(environment);
  }
}
