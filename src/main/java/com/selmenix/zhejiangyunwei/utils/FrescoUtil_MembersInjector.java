/*
 * Fills the okHttpClient field of a FrescoUtil instance from a Dagger Provider, either through
 * injectMembers or through the static injectOkHttpClient.
 */
package com.selmenix.zhejiangyunwei.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FrescoUtil_MembersInjector implements MembersInjector<FrescoUtil> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FrescoUtil_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<FrescoUtil> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FrescoUtil_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(FrescoUtil instance) {
    // Asks the provider on each injection, so whether instances share one client depends on how
    // the provider is bound.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectOkHttpClient(FrescoUtil instance, OkHttpClient okHttpClient) {
    // Writes the field directly, so FrescoUtil must keep okHttpClient non-private.
    instance.okHttpClient = okHttpClient;
  }
}
