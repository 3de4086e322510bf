/*
 * Receives playlist change notices and, for each failing Uri, load errors answered with a boolean.
 */
package app.playlist;

import upstream.RemoteConfigHelper;

import android.net.Uri;

/** Listener for playlist events. */
public interface PlaylistErrorListener {

  void onPlaylistChanged();

  boolean onPlaylistError(Uri uri, RemoteConfigHelper loadErrorInfo, boolean exclude);
}
