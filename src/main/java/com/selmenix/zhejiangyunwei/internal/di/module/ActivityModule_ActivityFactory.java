/*
 * Dagger factory that returns the Activity held by an ActivityModule. It calls the module's
 * activity() on every get() and caches nothing itself, so any sharing depends on how the component
 * wraps this factory.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyActivity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static Activity proxyActivity(ActivityModule instance) {
    // A null activity() result throws a NullPointerException with this message at the moment of
    // injection, instead of leaving a null field that would fail later.
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
