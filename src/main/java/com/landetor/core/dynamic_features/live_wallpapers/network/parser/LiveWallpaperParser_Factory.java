/*
 * Supplies LiveWallpaperParser instances for dependency injection: get pulls a Context from the
 * stored provider and builds a new parser on each call, while create and newInstance build the
 * factory or a parser directly.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network.parser;

import javax.inject.Provider;

import android.content.Context;

public final class LiveWallpaperParser_Factory implements Provider<LiveWallpaperParser> {
  private final Provider<Context> contextProvider;

  public LiveWallpaperParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveWallpaperParser get() {
    return newInstance(contextProvider.get());
  }

  public static LiveWallpaperParser_Factory create(Provider<Context> contextProvider) {
    return new LiveWallpaperParser_Factory(contextProvider);
  }

  public static LiveWallpaperParser newInstance(Context context) {
    return new LiveWallpaperParser(context);
  }
}
