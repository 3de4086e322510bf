/*
 * Dagger's members injector for DialogStillListening. It holds a provider of
 * MusicServiceConnection, and injectMembers takes one from it and writes it into the dialog's
 * field.
 */
package com.landetor.classes.ui.dialog;

import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a DialogStillListening.
 */
public final class DialogStillListening_MembersInjector implements MembersInjector<DialogStillListening> {
  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  public DialogStillListening_MembersInjector(Provider<MusicServiceConnection> musicServiceConnectionProvider) {
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
  }

  public static MembersInjector<DialogStillListening> create(Provider<MusicServiceConnection> musicServiceConnectionProvider) {
    return new DialogStillListening_MembersInjector(musicServiceConnectionProvider);
  }

  @Override
  public void injectMembers(DialogStillListening instance) {
    // get is called again on each injection; the binding's scope decides whether the same instance
    // comes back.
    injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
  }

  public static void injectMusicServiceConnection(DialogStillListening instance,
      MusicServiceConnection musicServiceConnection) {
    // This is a direct field write, so the target field cannot be private.
    instance.musicServiceConnection = musicServiceConnection;
  }
}
