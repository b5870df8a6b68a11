/*
 * Dagger factory for the @ApiEndpointPreference string preference. Each get() takes
 * SharedPreferences from its provider and calls provideApiEndpointPreference on the held module,
 * which uses the "api_endpoint" key.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.SharedPreferences;

import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiEndpointPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;
  /**
   * Looked up on every get() rather than stored, so this factory shares whatever SharedPreferences
   * instance the component's provider hands back.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideApiEndpointPreferenceFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    return proxyProvideApiEndpointPreference(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideApiEndpointPreferenceFactory create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideApiEndpointPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static StringPreferenceType proxyProvideApiEndpointPreference(ApplicationModule instance, SharedPreferences sharedPreferences) {
    // A null return from the module method throws here with the fixed message, before any
    // ApiEndpoint parsing is attempted on it.
    return Preconditions.checkNotNull(instance.provideApiEndpointPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
