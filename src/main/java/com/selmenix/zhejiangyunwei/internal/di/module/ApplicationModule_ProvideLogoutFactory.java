/*
 * Creates the Logout object by resolving a CurrentUserType from its provider and passing it to
 * ApplicationModule.provideLogout. The user is fetched anew on every get() call, and the static
 * proxy null-checks the module's return value.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.selmenix.zhejiangyunwei.libs.CurrentUserType;
import com.selmenix.zhejiangyunwei.libs.Logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogoutFactory implements Factory<Logout> {
  private final ApplicationModule module;
  private final Provider<CurrentUserType> currentUserProvider;

  public ApplicationModule_ProvideLogoutFactory(ApplicationModule module, Provider<CurrentUserType> currentUserProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public Logout get() {
    // The user is resolved before provideLogout runs, so any failure while building
    // CurrentUserType surfaces here.
    return proxyProvideLogout(module, currentUserProvider.get());
  }

  public static ApplicationModule_ProvideLogoutFactory create(ApplicationModule module, Provider<CurrentUserType> currentUserProvider) {
    return new ApplicationModule_ProvideLogoutFactory(module, currentUserProvider);
  }

  public static Logout proxyProvideLogout(ApplicationModule instance, CurrentUserType currentUser) {
    return Preconditions.checkNotNull(instance.provideLogout(currentUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
