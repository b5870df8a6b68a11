/*
 * Dagger factory for ApiEndpoint. On get() it fetches the @ApiEndpointPreference string preference
 * and passes it to provideApiEndpoint, which parses the stored string with ApiEndpoint.from.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import com.selmenix.zhejiangyunwei.libs.ApiEndpoint;
import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiEndpointFactory implements Factory<ApiEndpoint> {
  private final ApplicationModule module;
  /**
   * The field is typed only as StringPreferenceType, and the qualifier was settled when the
   * component wired this provider. Passing a provider for another string preference would still
   * compile but would parse the wrong stored value.
   */
  private final Provider<StringPreferenceType> apiEndpointPreferenceProvider;

  public ApplicationModule_ProvideApiEndpointFactory(ApplicationModule module, Provider<StringPreferenceType> apiEndpointPreferenceProvider) {
    this.module = module;
    this.apiEndpointPreferenceProvider = apiEndpointPreferenceProvider;
  }

  @Override
  public ApiEndpoint get() {
    return proxyProvideApiEndpoint(module, apiEndpointPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideApiEndpointFactory create(ApplicationModule module, Provider<StringPreferenceType> apiEndpointPreferenceProvider) {
    return new ApplicationModule_ProvideApiEndpointFactory(module, apiEndpointPreferenceProvider);
  }

  public static ApiEndpoint proxyProvideApiEndpoint(ApplicationModule instance, StringPreferenceType apiEndpointPreference) {
    // The value is whatever ApiEndpoint.from returns for the stored string. This factory adds only
    // the null check and no caching of its own.
    return Preconditions.checkNotNull(instance.provideApiEndpoint(apiEndpointPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
