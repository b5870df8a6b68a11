/*
 * Supplies the TokenAuthenticator binding through ApplicationModule.provideTokenAuthenticator. The
 * constructor and create() only store the module and the Context provider. All work happens in
 * get(), which obtains the Context and hands it, with the module, to the static proxy.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.Context;

import com.selmenix.zhejiangyunwei.internal.net.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the TokenAuthenticator, built from a Context that is
 * resolved on every get().
 */
public final class ApplicationModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTokenAuthenticatorFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return proxyProvideTokenAuthenticator(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTokenAuthenticatorFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    // Builds a new factory on each call, unlike the parameterless factories, which share one
    // static instance.
    return new ApplicationModule_ProvideTokenAuthenticatorFactory(module, contextProvider);
  }

  /**
   * Static entry point that takes an already-obtained Context, so callers can bypass the provider.
   */
  public static TokenAuthenticator proxyProvideTokenAuthenticator(ApplicationModule instance, Context context) {
    // A null TokenAuthenticator from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTokenAuthenticator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
