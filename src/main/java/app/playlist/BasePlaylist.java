package app.playlist;

import java.util.Collections;
import java.util.List;

/** Common base class for playlists. */
public abstract class BasePlaylist implements manifest.CopyableManifest {
  /** The base URI of the playlist. */
  public final String baseUc;

  /** The list of tags in the playlist */
  public final List listOfTags;

  public final boolean independentSegments;

  public BasePlaylist(String baseUri, List tags, boolean hasIndependentSegments) {
    this.baseUc = baseUri;
    // tags must be non-null. The wrapper is a read-only view, so later changes to the caller's
    // list still show through.
    this.listOfTags = Collections.unmodifiableList(tags);
    this.independentSegments = hasIndependentSegments;
  }
}
