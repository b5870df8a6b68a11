/*
 * Dagger factory that builds ForgetPresenter instances. get() calls the Environment provider each
 * time, so each call returns a new presenter. newForgetPresenter builds one straight from an
 * Environment already in hand.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private final Provider<Environment> environmentProvider;

  public ForgetPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ForgetPresenter get() {
    return new ForgetPresenter(environmentProvider.get());
  }

  public static ForgetPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ForgetPresenter_Factory(environmentProvider);
  }

  public static ForgetPresenter newForgetPresenter(Environment environment) {
    return new ForgetPresenter(environment);
  }
}
