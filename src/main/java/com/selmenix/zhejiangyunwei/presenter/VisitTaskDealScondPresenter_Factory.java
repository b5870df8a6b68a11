/*
 * Supplies VisitTaskDealScondPresenter instances for Dagger: get() takes an Environment from the
 * held provider and passes it to the constructor, building a new presenter on every call, while
 * create() wraps a provider in a factory and the static proxy builds a presenter from an
 * Environment given directly.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitTaskDealScondPresenter_Factory implements Factory<VisitTaskDealScondPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public VisitTaskDealScondPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public VisitTaskDealScondPresenter get() {
    return 
        new VisitTaskDealScondPresenter(environmentProvider.get());
  }

  public static VisitTaskDealScondPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new VisitTaskDealScondPresenter_Factory(environmentProvider);
  }
  
  /** Proxies {@link VisitTaskDealScondPresenter#VisitTaskDealScondPresenter}. */
  public static VisitTaskDealScondPresenter newVisitTaskDealScondPresenter(
      Environment environment) {
    return new VisitTaskDealScondPresenter(environment);
  }
}
