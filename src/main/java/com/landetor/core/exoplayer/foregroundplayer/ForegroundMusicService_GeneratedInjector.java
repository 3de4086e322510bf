package com.landetor.core.exoplayer.foregroundplayer;

/**
 * Members-injection entry for ForegroundMusicService. One call fills all of its injected fields.
 */
public interface ForegroundMusicService_GeneratedInjector {
  void injectForegroundMusicService(ForegroundMusicService foregroundMusicService);
}
