/*
 * Supplies ApiService for injection by passing a Retrofit from retrofitProvider to
 * ApplicationModule.provideApiService. create() and the constructor only store the module and
 * provider. Each get() asks both again, so whether one ApiService is shared depends on how the
 * component scopes this factory.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.selmenix.zhejiangyunwei.internal.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiServiceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideApiServiceFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService proxyProvideApiService(ApplicationModule instance, Retrofit retrofit) {
    // A null result from provideApiService makes checkNotNull throw NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
