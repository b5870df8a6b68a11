/*
 * Supplies VisitTaskHistoryPresenter instances for Dagger: get() takes an Environment from the
 * held provider and passes it to the constructor, building a new presenter on every call, while
 * create() wraps a provider in a factory and the static proxy builds a presenter from an
 * Environment given directly.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitTaskHistoryPresenter_Factory implements Factory<VisitTaskHistoryPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public VisitTaskHistoryPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public VisitTaskHistoryPresenter get() {
    return 
        new VisitTaskHistoryPresenter(environmentProvider.get());
  }

  public static VisitTaskHistoryPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new VisitTaskHistoryPresenter_Factory(environmentProvider);
  }
  
  /** Proxies {@link VisitTaskHistoryPresenter#VisitTaskHistoryPresenter}. */
  public static VisitTaskHistoryPresenter newVisitTaskHistoryPresenter(
      Environment environment) {
    return new VisitTaskHistoryPresenter(environment);
  }
}
