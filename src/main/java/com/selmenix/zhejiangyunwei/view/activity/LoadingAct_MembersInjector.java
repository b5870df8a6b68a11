/*
 * Sets LoadingAct's preferences field from a provider, taking a fresh get() on each injectMembers
 * call. The static setter lets the field be assigned directly from an existing instance.
 */
package com.selmenix.zhejiangyunwei.view.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingAct_MembersInjector implements MembersInjector<LoadingAct> {
  private final Provider<SharedPreferences> mPreferencesProvider;

  public LoadingAct_MembersInjector(Provider<SharedPreferences> mPreferencesProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<LoadingAct> create(Provider<SharedPreferences> mPreferencesProvider) {
      return new LoadingAct_MembersInjector(mPreferencesProvider);
  }

  @Override
  public void injectMembers(LoadingAct instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static void injectMPreferences(LoadingAct instance, SharedPreferences mPreferences) {
    // Writes the package-visible field directly, so this class must stay in LoadingAct's package.
    instance.mPreferences = mPreferences;
  }
}
