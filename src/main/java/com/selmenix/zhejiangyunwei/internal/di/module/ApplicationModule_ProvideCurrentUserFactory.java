/*
 * Supplies the CurrentUserType for the dependency graph. get() resolves an access-token
 * preference, a refresh-token preference, a Gson and a user preference from their providers and
 * passes them to ApplicationModule.provideCurrentUser. The static create method wires the
 * providers once, and the proxy method makes the module call and then applies a null check.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.libs.CurrentUserType;
import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentUserFactory implements Factory<CurrentUserType> {
  private final ApplicationModule module;
  /**
   * Three of these providers share the StringPreferenceType type, so only their position tells
   * them apart. Swapping those constructor arguments would still compile but would hand the module
   * the wrong stored preference.
   */
  private final Provider<StringPreferenceType> accessTokenPreferenceProvider;
  private final Provider<StringPreferenceType> refreshTokenPreferenceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<StringPreferenceType> userPreferenceProvider;

  public ApplicationModule_ProvideCurrentUserFactory(ApplicationModule module, Provider<StringPreferenceType> accessTokenPreferenceProvider, Provider<StringPreferenceType> refreshTokenPreferenceProvider, Provider<Gson> gsonProvider, Provider<StringPreferenceType> userPreferenceProvider) {
    this.module = module;
    this.accessTokenPreferenceProvider = accessTokenPreferenceProvider;
    this.refreshTokenPreferenceProvider = refreshTokenPreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public CurrentUserType get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order on every call. Whether each one returns a shared instance depends on how that provider
    // was built.
    return proxyProvideCurrentUser(module, accessTokenPreferenceProvider.get(), refreshTokenPreferenceProvider.get(), gsonProvider.get(), userPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideCurrentUserFactory create(ApplicationModule module, Provider<StringPreferenceType> accessTokenPreferenceProvider, Provider<StringPreferenceType> refreshTokenPreferenceProvider, Provider<Gson> gsonProvider, Provider<StringPreferenceType> userPreferenceProvider) {
    return new ApplicationModule_ProvideCurrentUserFactory(module, accessTokenPreferenceProvider, refreshTokenPreferenceProvider, gsonProvider, userPreferenceProvider);
  }

  public static CurrentUserType proxyProvideCurrentUser(ApplicationModule instance, StringPreferenceType accessTokenPreference, StringPreferenceType refreshTokenPreference, Gson gson, StringPreferenceType userPreference) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCurrentUser(accessTokenPreference, refreshTokenPreference, gson, userPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
