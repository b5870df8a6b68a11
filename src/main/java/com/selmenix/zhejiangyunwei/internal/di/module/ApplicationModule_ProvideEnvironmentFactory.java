/*
 * Assembles the Environment object from five dependencies: shared preferences, the current user,
 * the API client, a Gson and an rx Scheduler. get() pulls each one from its provider at call time.
 * It forwards them to ApplicationModule.provideEnvironment through the static proxy, which rejects
 * a null result.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.CurrentUserType;
import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final ApplicationModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<CurrentUserType> currentUserProvider;
  private final Provider<ApiClientType> apiClientTypeProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Scheduler> schedulerProvider;

  public ApplicationModule_ProvideEnvironmentFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CurrentUserType> currentUserProvider, Provider<ApiClientType> apiClientTypeProvider, Provider<Gson> gsonProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.currentUserProvider = currentUserProvider;
    this.apiClientTypeProvider = apiClientTypeProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Environment get() {
    // All five argument types differ, so putting them in a different order from
    // provideEnvironment's parameters fails to compile rather than passing the wrong object.
    return proxyProvideEnvironment(module, sharedPreferencesProvider.get(), currentUserProvider.get(), apiClientTypeProvider.get(), gsonProvider.get(), schedulerProvider.get());
  }

  public static ApplicationModule_ProvideEnvironmentFactory create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CurrentUserType> currentUserProvider, Provider<ApiClientType> apiClientTypeProvider, Provider<Gson> gsonProvider, Provider<Scheduler> schedulerProvider) {
    return new ApplicationModule_ProvideEnvironmentFactory(module, sharedPreferencesProvider, currentUserProvider, apiClientTypeProvider, gsonProvider, schedulerProvider);
  }

  public static Environment proxyProvideEnvironment(ApplicationModule instance, SharedPreferences sharedPreferences, CurrentUserType currentUserType, ApiClientType apiClientType, Gson gson, Scheduler scheduler) {
    // A null Environment from the module becomes a NullPointerException here, before it can reach
    // any injected class.
    return Preconditions.checkNotNull(instance.provideEnvironment(sharedPreferences, currentUserType, apiClientType, gson, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
