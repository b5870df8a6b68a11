/*
 * Fills ForgetFrag's injected presenter and preferences fields. Both providers are captured at
 * construction, and each injectMembers call takes one value from each and writes them through the
 * static setters, presenter first, then preferences. The setters are public and static, so a field
 * can also be set directly with a value already at hand.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.SharedPreferences;

import com.selmenix.zhejiangyunwei.presenter.ForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetFrag_MembersInjector
    implements MembersInjector<ForgetFrag> {
  private final Provider<ForgetPresenter> forgetPresenterProvider;

  private final Provider<SharedPreferences> mPreferencesProvider;

  public ForgetFrag_MembersInjector(
      Provider<ForgetPresenter> forgetPresenterProvider,
      Provider<SharedPreferences> mPreferencesProvider) {
    this.forgetPresenterProvider = forgetPresenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<ForgetFrag> create(
      Provider<ForgetPresenter> forgetPresenterProvider,
      Provider<SharedPreferences> mPreferencesProvider) {
    return new ForgetFrag_MembersInjector(forgetPresenterProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(ForgetFrag instance) {
    // Both values come from their providers on every call, so whether fragments share them depends
    // on how each provider is bound.
    injectForgetPresenter(instance, forgetPresenterProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectForgetPresenter(
      ForgetFrag instance, ForgetPresenter forgetPresenter) {
    instance.forgetPresenter = forgetPresenter;
  }

  public static void injectMPreferences(
      ForgetFrag instance, SharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
