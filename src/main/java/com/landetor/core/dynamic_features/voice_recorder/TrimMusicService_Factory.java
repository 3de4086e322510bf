/*
 * Supplies TrimMusicService through its no-argument constructor. create() returns one shared
 * factory held in a lazily loaded holder class, while each get() or newInstance() call builds a
 * new service.
 */
package com.landetor.core.dynamic_features.voice_recorder;

import javax.inject.Provider;

public final class TrimMusicService_Factory implements Provider<TrimMusicService> {
  @Override
  public TrimMusicService get() {
    return newInstance();
  }

  public static TrimMusicService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrimMusicService newInstance() {
    return new TrimMusicService();
  }

  public static final class InstanceHolder {
    static final TrimMusicService_Factory INSTANCE = new TrimMusicService_Factory();

    private InstanceHolder() {
    }
  }
}
