/*
 * Produces the HeadInterceptor from ApplicationModule.provideWebHeadRequestInterceptor, which
 * takes no arguments, so the factory stores only the module.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.selmenix.zhejiangyunwei.internal.net.HeadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebHeadRequestInterceptorFactory implements Factory<HeadInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebHeadRequestInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HeadInterceptor get() {
    return proxyProvideWebHeadRequestInterceptor(module);
  }

  public static ApplicationModule_ProvideWebHeadRequestInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebHeadRequestInterceptorFactory(module);
  }

  public static HeadInterceptor proxyProvideWebHeadRequestInterceptor(ApplicationModule instance) {
    // The module's return value is null-checked, and a null throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideWebHeadRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
