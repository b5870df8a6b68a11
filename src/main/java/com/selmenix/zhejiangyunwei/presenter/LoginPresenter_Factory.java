/*
 * Dagger factory for LoginPresenter. get() calls the Environment provider each time, so every call
 * returns a new presenter. newLoginPresenter builds one from an Environment supplied directly.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Environment> environmentProvider;

  public LoginPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(environmentProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new LoginPresenter_Factory(environmentProvider);
  }

  public static LoginPresenter newLoginPresenter(Environment environment) {
    return new LoginPresenter(environment);
  }
}
