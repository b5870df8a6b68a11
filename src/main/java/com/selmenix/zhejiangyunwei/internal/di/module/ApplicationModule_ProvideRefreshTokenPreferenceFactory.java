/*
 * Supplies a StringPreferenceType from ApplicationModule.provideRefreshTokenPreference, fed with
 * the SharedPreferences its provider resolves on each get() call. The user-preference factory has
 * the same shape and return type, so only the module method each one calls tells the two apart.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.SharedPreferences;

import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRefreshTokenPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideRefreshTokenPreferenceFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    return proxyProvideRefreshTokenPreference(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideRefreshTokenPreferenceFactory create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideRefreshTokenPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static StringPreferenceType proxyProvideRefreshTokenPreference(ApplicationModule instance, SharedPreferences sharedPreferences) {
    // Rejects a null preference object with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRefreshTokenPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
