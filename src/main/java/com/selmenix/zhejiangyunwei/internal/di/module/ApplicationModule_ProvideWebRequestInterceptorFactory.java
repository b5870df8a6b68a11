package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.Context;

import com.selmenix.zhejiangyunwei.internal.net.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the class name, this produces a TokenAuthenticator, built from a Context that is
 * resolved on every get().
 */
public final class ApplicationModule_ProvideWebRequestInterceptorFactory implements Factory<TokenAuthenticator> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideWebRequestInterceptorFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return proxyProvideWebRequestInterceptor(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideWebRequestInterceptorFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideWebRequestInterceptorFactory(module, contextProvider);
  }

  public static TokenAuthenticator proxyProvideWebRequestInterceptor(ApplicationModule instance, Context context) {
    // A null TokenAuthenticator from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideWebRequestInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
