/*
 * Gives a HeadInterceptor its SharedPreferences through Dagger's MembersInjector contract. create
 * wraps a Provider, and each injectMembers call takes one value from that provider and passes it
 * to the static injectSharedPreferences, which assigns the interceptor's field directly.
 */
package com.selmenix.zhejiangyunwei.internal.net;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadInterceptor_MembersInjector implements MembersInjector<HeadInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HeadInterceptor_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<HeadInterceptor> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HeadInterceptor_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HeadInterceptor instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field from outside HeadInterceptor, so that field must stay visible to this
   * package.
   */
  public static void injectSharedPreferences(
      HeadInterceptor instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
