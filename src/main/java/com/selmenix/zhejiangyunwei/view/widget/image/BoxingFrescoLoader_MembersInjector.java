/*
 * Dagger members injector for BoxingFrescoLoader: it keeps an OkHttpClient provider and, on
 * injectMembers, writes a client from it into the loader's package-visible okHttpClient field.
 */
package com.selmenix.zhejiangyunwei.view.widget.image;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BoxingFrescoLoader_MembersInjector implements MembersInjector<BoxingFrescoLoader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public BoxingFrescoLoader_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<BoxingFrescoLoader> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BoxingFrescoLoader_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(BoxingFrescoLoader instance) {
    // Asks the provider on every injection, so whether loaders share one client depends on how
    // that provider is bound.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectOkHttpClient(BoxingFrescoLoader instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
