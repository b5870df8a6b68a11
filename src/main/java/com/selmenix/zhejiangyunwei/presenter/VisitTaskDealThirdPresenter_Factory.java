/*
 * Supplies VisitTaskDealThirdPresenter instances for Dagger: get() takes an Environment from the
 * held provider and passes it to the constructor, building a new presenter on every call, while
 * create() wraps a provider in a factory and the static proxy builds a presenter from an
 * Environment given directly.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitTaskDealThirdPresenter_Factory implements Factory<VisitTaskDealThirdPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public VisitTaskDealThirdPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public VisitTaskDealThirdPresenter get() {
    return 
        new VisitTaskDealThirdPresenter(environmentProvider.get());
  }

  public static VisitTaskDealThirdPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new VisitTaskDealThirdPresenter_Factory(environmentProvider);
  }
  
  /** Proxies {@link VisitTaskDealThirdPresenter#VisitTaskDealThirdPresenter}. */
  public static VisitTaskDealThirdPresenter newVisitTaskDealThirdPresenter(
      Environment environment) {
    return new VisitTaskDealThirdPresenter(environment);
  }
}
