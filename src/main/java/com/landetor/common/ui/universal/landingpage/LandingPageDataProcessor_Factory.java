package com.landetor.common.ui.universal.landingpage;

import app.remoteconfig.AdConfigManager;

import inject.Provider2;

import android.content.Context;

import app.common.ContentManager;

/**
 * Supplies a LandingPageDataProcessor from three providers. Nothing is cached, so every get()
 * builds a new instance.
 */
public final class LandingPageDataProcessor_Factory implements Provider2<LandingPageDataProcessor> {
  private final Provider2<Context> contextProvider;

  private final Provider2<ContentManager> utilsProvider;

  private final Provider2<AdConfigManager> remoteConfigHelperProvider;

  public LandingPageDataProcessor_Factory(Provider2<Context> contextProvider,
      Provider2<ContentManager> utilsProvider,
      Provider2<AdConfigManager> remoteConfigHelperProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public LandingPageDataProcessor get() {
    // Each provider is asked again on every call, in constructor argument order: context, utils,
    // then remote config.
    return newInstance(contextProvider.get(), utilsProvider.get(), remoteConfigHelperProvider.get());
  }

  public static LandingPageDataProcessor_Factory create(Provider2<Context> contextProvider,
      Provider2<ContentManager> utilsProvider,
      Provider2<AdConfigManager> remoteConfigHelperProvider) {
    return new LandingPageDataProcessor_Factory(contextProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Builds directly from ready values without touching any provider.
   */
  public static LandingPageDataProcessor newInstance(Context context, ContentManager utils,
      AdConfigManager remoteConfigHelper) {
    return new LandingPageDataProcessor(context, utils, remoteConfigHelper);
  }
}
