/*
 * Provides the ThreadExecutor by taking a JobExecutor from its provider and passing it to
 * ApplicationModule.provideThreadExecutor. The static create method stores the module and
 * provider, get() resolves the JobExecutor each time it runs, and the proxy rejects a null result.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.selmenix.zhejiangyunwei.domain.executor.JobExecutor;
import com.selmenix.zhejiangyunwei.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(ApplicationModule instance, JobExecutor jobExecutor) {
    // Fails with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
