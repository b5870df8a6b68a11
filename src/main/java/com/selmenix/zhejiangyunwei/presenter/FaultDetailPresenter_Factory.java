/*
 * Creates FaultDetailPresenter objects for the injection graph from two providers, one for an
 * Environment and one for an Android Context. Each get call asks both providers afresh and passes
 * their results, in constructor order, to a new presenter, so nothing is cached.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.content.Context;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaultDetailPresenter_Factory implements Factory<FaultDetailPresenter> {
  private final Provider<Environment> environmentProvider;
  private final Provider<Context> contextProvider;

  public FaultDetailPresenter_Factory(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaultDetailPresenter get() {
    return new FaultDetailPresenter(environmentProvider.get(), contextProvider.get());
  }

  /**
   * create only wraps the two providers, while newFaultDetailPresenter calls the constructor
   * directly for callers that hold both values.
   */
  public static FaultDetailPresenter_Factory create(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    return new FaultDetailPresenter_Factory(environmentProvider, contextProvider);
  }

  /** Proxies {@link FaultDetailPresenter#FaultDetailPresenter(Environment, Context)}. */
  public static FaultDetailPresenter newFaultDetailPresenter(
      Environment environment, Context context) {
    return new FaultDetailPresenter(environment, context);
  }
}
