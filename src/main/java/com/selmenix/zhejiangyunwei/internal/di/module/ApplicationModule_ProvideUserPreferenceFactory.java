/*
 * Supplies the user preference as a StringPreferenceType, built by
 * ApplicationModule.provideUserPreference from the SharedPreferences its provider resolves on each
 * get() call. It shares its return type with the refresh-token factory, so only the module method
 * it calls tells the two apart.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.SharedPreferences;

import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideUserPreferenceFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    return proxyProvideUserPreference(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideUserPreferenceFactory create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideUserPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static StringPreferenceType proxyProvideUserPreference(ApplicationModule instance, SharedPreferences sharedPreferences) {
    // A null preference from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
