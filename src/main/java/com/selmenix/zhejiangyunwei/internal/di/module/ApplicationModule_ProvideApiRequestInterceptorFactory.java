/*
 * Dagger factory for ApiRequestInterceptor. It holds one provider per distinct dependency type
 * and, on get(), resolves them and forwards the values to provideApiRequestInterceptor on the held
 * module. The module method takes seven arguments but only six providers exist, because its two
 * ApiEndpoint parameters share one unqualified binding. The result passes through the same
 * non-null check as the other provider factories.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.internal.net.ApiRequestInterceptor;
import com.selmenix.zhejiangyunwei.libs.ApiEndpoint;
import com.selmenix.zhejiangyunwei.libs.CurrentUserType;
import com.selmenix.zhejiangyunwei.libs.Logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideApiRequestInterceptorFactory implements Factory<ApiRequestInterceptor> {
  private final ApplicationModule module;
  private final Provider<CurrentUserType> currentUserProvider;
  /**
   * This single provider serves both ApiEndpoint parameters of provideApiRequestInterceptor, the
   * one named apiEndpoint and the one named api.
   */
  private final Provider<ApiEndpoint> apiEndpointProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Logout> logoutProvider;
  /**
   * The logging interceptor is passed into the request interceptor, not added to the client by
   * this factory.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * The constructor takes one ApiEndpoint provider, while the proxy method takes two ApiEndpoint
   * values. The mapping between them happens in get().
   */
  public ApplicationModule_ProvideApiRequestInterceptorFactory(ApplicationModule module, Provider<CurrentUserType> currentUserProvider, Provider<ApiEndpoint> apiEndpointProvider, Provider<Context> contextProvider, Provider<Logout> logoutProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.contextProvider = contextProvider;
    this.logoutProvider = logoutProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiRequestInterceptor get() {
    // Arguments are resolved left to right, and apiEndpointProvider.get() is called a second time
    // for the api parameter. When the provider is singleton-scoped, both calls return the same
    // ApiEndpoint.
    return proxyProvideApiRequestInterceptor(module, currentUserProvider.get(), apiEndpointProvider.get(), contextProvider.get(), logoutProvider.get(), apiEndpointProvider.get(), httpLoggingInterceptorProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideApiRequestInterceptorFactory create(ApplicationModule module, Provider<CurrentUserType> currentUserProvider, Provider<ApiEndpoint> apiEndpointProvider, Provider<Context> contextProvider, Provider<Logout> logoutProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideApiRequestInterceptorFactory(module, currentUserProvider, apiEndpointProvider, contextProvider, logoutProvider, httpLoggingInterceptorProvider, gsonProvider);
  }

  /**
   * The parameter order here mirrors provideApiRequestInterceptor exactly. Because apiEndpoint and
   * api share a type, swapping them would still compile, so that order has to be kept by hand.
   */
  public static ApiRequestInterceptor proxyProvideApiRequestInterceptor(ApplicationModule instance, CurrentUserType currentUser, ApiEndpoint apiEndpoint, Context context, Logout logout, ApiEndpoint api, HttpLoggingInterceptor loggingInterceptor, Gson gson) {
    return Preconditions.checkNotNull(instance.provideApiRequestInterceptor(currentUser, apiEndpoint, context, logout, api, loggingInterceptor, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
