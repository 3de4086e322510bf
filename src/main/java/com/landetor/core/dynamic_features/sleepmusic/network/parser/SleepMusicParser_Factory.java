package com.landetor.core.dynamic_features.sleepmusic.network.parser;

import inject.Provider2;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SleepMusicParser_Factory implements Provider2 {
  private final Provider2 contextProvider;

  public SleepMusicParser_Factory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SleepMusicParser get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SleepMusicParser_Factory create(Provider2 contextProvider) {
    return new SleepMusicParser_Factory(contextProvider);
  }

  public static SleepMusicParser newInstance(Context context) {
    return new SleepMusicParser(context);
  }
}
