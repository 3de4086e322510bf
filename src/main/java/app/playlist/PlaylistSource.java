/*
 * Supplies a DataSource for loading a StreamPlaylist and another for its result.
 */
package app.playlist;

import upstream.DataSource;

public interface PlaylistSource {

  DataSource loadPlaylist(StreamPlaylist playlist, SuspendTask cancellationSignal);

  DataSource getLoadResult();
}
