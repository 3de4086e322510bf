package com.landetor.core.dynamic_features.live_wallpapers.network.parser;

import inject.Provider2;

import android.content.Context;

/**
 * Builds a fresh LiveWallpaperParser on every get(); nothing is cached between calls.
 */
public final class LiveWallpaperParser_Factory implements Provider2<LiveWallpaperParser> {
  private final Provider2<Context> contextProvider;

  public LiveWallpaperParser_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveWallpaperParser get() {
    // The context is taken from the provider on each call, not once at construction.
    return newInstance(contextProvider.get());
  }

  public static LiveWallpaperParser_Factory create(Provider2<Context> contextProvider) {
    return new LiveWallpaperParser_Factory(contextProvider);
  }

  public static LiveWallpaperParser newInstance(Context context) {
    return new LiveWallpaperParser(context);
  }
}
