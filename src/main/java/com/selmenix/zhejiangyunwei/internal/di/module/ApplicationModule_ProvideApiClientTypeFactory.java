/*
 * Dagger factory for ApiClientType. Each get() resolves ApiService and then Gson from their
 * providers and passes both to provideApiClientType on the held module. The module builds a new
 * ApiClient for each call unless the component caches the result.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.internal.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiClientTypeFactory implements Factory<ApiClientType> {
  private final ApplicationModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideApiClientTypeFactory(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiClientType get() {
    // ApiService is resolved first. If it has not been built yet, that pulls in the @ApiRetrofit
    // Retrofit, its OkHttpClient with the interceptor, and Gson, so the whole network stack exists
    // before ApiClient is created.
    return proxyProvideApiClientType(module, apiServiceProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideApiClientTypeFactory create(ApplicationModule module, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideApiClientTypeFactory(module, apiServiceProvider, gsonProvider);
  }

  /**
   * The null check wraps the module call, so a module method returning null fails right here with
   * the fixed message instead of handing out a null client.
   */
  public static ApiClientType proxyProvideApiClientType(ApplicationModule instance, ApiService apiService, Gson gson) {
    return Preconditions.checkNotNull(instance.provideApiClientType(apiService, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
