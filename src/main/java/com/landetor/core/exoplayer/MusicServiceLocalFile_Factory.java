/*
 * Supplies MusicServiceLocalFile objects built from a SimpleExoPlayer provider and a Utils
 * provider. create or the constructor stores the two providers. get resolves both, and newInstance
 * passes the player first and Utils second to the constructor.
 */
package com.landetor.core.exoplayer;

import com.landetor.core.utils.Utils;
import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicServiceLocalFile_Factory implements Factory<MusicServiceLocalFile> {
  private final Provider<SimpleExoPlayer> exoPlayerLocalFileProvider;

  private final Provider<Utils> utilsProvider;

  public MusicServiceLocalFile_Factory(Provider<SimpleExoPlayer> exoPlayerLocalFileProvider,
      Provider<Utils> utilsProvider) {
    this.exoPlayerLocalFileProvider = exoPlayerLocalFileProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MusicServiceLocalFile get() {
    // Both providers are queried anew on each call, so the player handed over is whatever
    // exoPlayerLocalFileProvider yields at that moment.
    return newInstance(exoPlayerLocalFileProvider.get(), utilsProvider.get());
  }

  public static MusicServiceLocalFile_Factory create(
      Provider<SimpleExoPlayer> exoPlayerLocalFileProvider, Provider<Utils> utilsProvider) {
    return new MusicServiceLocalFile_Factory(exoPlayerLocalFileProvider, utilsProvider);
  }

  public static MusicServiceLocalFile newInstance(SimpleExoPlayer exoPlayerLocalFile, Utils utils) {
    return new MusicServiceLocalFile(exoPlayerLocalFile, utils);
  }
}
