/*
 * Dagger member injector for the login fragment: injectMembers takes a presenter from the
 * provider, and the static injectLoginPresenter assigns it to the package-visible loginPresenter
 * field.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFrag_MembersInjector implements MembersInjector<LoginFrag> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginFrag_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginFrag> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginFrag_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFrag instance) {
    // Each call takes a presenter from the provider; whether it is a new one depends on the
    // provider's scope.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginFrag instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
