package com.landetor.core.exoplayer.backgroundplayer;

/**
 * Members-injection entry for BackgroundMusicService. One call fills all of its injected fields.
 */
public interface BackgroundMusicService_GeneratedInjector {
  void injectBackgroundMusicService(BackgroundMusicService backgroundMusicService);
}
