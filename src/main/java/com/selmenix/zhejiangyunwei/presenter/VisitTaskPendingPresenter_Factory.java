/*
 * Supplies VisitTaskPendingPresenter instances for Dagger: get() takes an Environment from the
 * held provider and passes it to the constructor, building a new presenter on every call, while
 * create() wraps a provider in a factory and the static proxy builds a presenter from an
 * Environment given directly.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitTaskPendingPresenter_Factory implements Factory<VisitTaskPendingPresenter> {
  private final Provider<Environment> environmentProvider;
  
  public VisitTaskPendingPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public VisitTaskPendingPresenter get() {
    return 
        new VisitTaskPendingPresenter(environmentProvider.get());
  }

  public static VisitTaskPendingPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new VisitTaskPendingPresenter_Factory(environmentProvider);
  }
  
  /** Proxies {@link VisitTaskPendingPresenter#VisitTaskPendingPresenter}. */
  public static VisitTaskPendingPresenter newVisitTaskPendingPresenter(
      Environment environment) {
    return new VisitTaskPendingPresenter(environment);
  }
}
