/*
 * Supplies SleepMusicParser objects for dependency injection: get() takes a Context from the
 * wrapped provider and passes it to newInstance, so every call builds a new parser, while create
 * only wraps the provider.
 */
package com.landetor.core.dynamic_features.sleepmusic.network.parser;

import javax.inject.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SleepMusicParser_Factory implements Provider {
  private final Provider contextProvider;

  public SleepMusicParser_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SleepMusicParser get() {
    // The cast throws ClassCastException if the provider yields something other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static SleepMusicParser_Factory create(Provider contextProvider) {
    return new SleepMusicParser_Factory(contextProvider);
  }

  public static SleepMusicParser newInstance(Context context) {
    return new SleepMusicParser(context);
  }
}
