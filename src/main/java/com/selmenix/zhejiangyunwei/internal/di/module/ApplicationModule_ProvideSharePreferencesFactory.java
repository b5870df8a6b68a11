/*
 * Returns the Android SharedPreferences from ApplicationModule.provideSharePreferences. The module
 * is the only input this factory needs.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharePreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharePreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharePreferences(module);
  }

  public static ApplicationModule_ProvideSharePreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharePreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSharePreferences(ApplicationModule instance) {
    // Null-checks the module's result, throwing a NullPointerException with this message if it is
    // null.
    return Preconditions.checkNotNull(instance.provideSharePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
