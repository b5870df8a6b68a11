/*
 * Produces the OkHttp HttpLoggingInterceptor by calling
 * ApplicationModule.provideHttpLoggingInterceptor, which takes no arguments, so the factory holds
 * only the module.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHttpLoggingInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static ApplicationModule_ProvideHttpLoggingInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(ApplicationModule instance) {
    // The module's result is null-checked, and a null makes this call throw a NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
