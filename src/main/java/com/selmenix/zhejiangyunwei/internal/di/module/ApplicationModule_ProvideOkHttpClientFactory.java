/*
 * Builds the OkHttpClient from four collaborators: a token authenticator, an HTTP logging
 * interceptor, an API request interceptor and a header interceptor. get() asks each provider for
 * its instance in that order. It hands all four to ApplicationModule.provideOkHttpClient through
 * the static proxy, which refuses a null client.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.selmenix.zhejiangyunwei.internal.net.ApiRequestInterceptor;
import com.selmenix.zhejiangyunwei.internal.net.HeadInterceptor;
import com.selmenix.zhejiangyunwei.internal.net.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;
  /**
   * Providers are stored rather than instances, so what each get() call receives depends on how
   * each provider hands out its objects.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private final Provider<ApiRequestInterceptor> apiRequestInterceptorProvider;
  private final Provider<HeadInterceptor> headInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module, Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ApiRequestInterceptor> apiRequestInterceptorProvider, Provider<HeadInterceptor> headInterceptorProvider) {
    this.module = module;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiRequestInterceptorProvider = apiRequestInterceptorProvider;
    this.headInterceptorProvider = headInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right before the module is called, so an exception from
    // one stops the later ones from being asked at all.
    return proxyProvideOkHttpClient(module, tokenAuthenticatorProvider.get(), httpLoggingInterceptorProvider.get(), apiRequestInterceptorProvider.get(), headInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module, Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ApiRequestInterceptor> apiRequestInterceptorProvider, Provider<HeadInterceptor> headInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, tokenAuthenticatorProvider, httpLoggingInterceptorProvider, apiRequestInterceptorProvider, headInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(ApplicationModule instance, TokenAuthenticator authenticator, HttpLoggingInterceptor loggingInterceptor, ApiRequestInterceptor requestInterceptor, HeadInterceptor headInterceptor) {
    // The authenticator and the three interceptors are passed by position. Their types are all
    // distinct, so a reordering would not compile.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(authenticator, loggingInterceptor, requestInterceptor, headInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
