/*
 * Hands out the rx Scheduler from ApplicationModule.provideScheduler. It has no dependencies, so
 * the factory keeps only the module.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ApplicationModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return proxyProvideScheduler(module);
  }

  public static ApplicationModule_ProvideSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerFactory(module);
  }

  public static Scheduler proxyProvideScheduler(ApplicationModule instance) {
    // A null Scheduler from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
