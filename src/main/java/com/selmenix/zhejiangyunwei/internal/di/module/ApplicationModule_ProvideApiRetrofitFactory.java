/*
 * Builds the Retrofit instance for the dependency graph by taking a Gson and an OkHttpClient from
 * their providers and handing both to ApplicationModule.provideApiRetrofit. get() resolves the
 * providers on every call, while the static proxy method lets callers that already hold both
 * objects skip the providers entirely.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideApiRetrofitFactory(ApplicationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideApiRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideApiRetrofitFactory create(ApplicationModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideApiRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideApiRetrofit(ApplicationModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null result from the module method is rejected with a NullPointerException carrying this
    // message, so the graph never receives a null Retrofit.
    return Preconditions.checkNotNull(instance.provideApiRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
