/*
 * Dagger factory for the @AccessTokenPreference string preference. Each get() asks its provider
 * for SharedPreferences, then calls provideAccessTokenPreference on the held module, which stores
 * the value under the "access_token" key.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.SharedPreferences;

import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccessTokenPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;
  /**
   * The field is a Provider rather than an instance, so SharedPreferences is looked up on each
   * get(). Whether that lookup returns a cached singleton is up to the component that wired this
   * factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideAccessTokenPreferenceFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    return proxyProvideAccessTokenPreference(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideAccessTokenPreferenceFactory create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideAccessTokenPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static entry point the component can call directly with an already-resolved SharedPreferences.
   * A null return from the module throws a NullPointerException carrying the fixed message.
   */
  public static StringPreferenceType proxyProvideAccessTokenPreference(ApplicationModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideAccessTokenPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
