package app.playlist;

import media.Format;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Playlist made of variants and renditions, along with the unique URIs they reference. */
public final class StreamPlaylist extends BasePlaylist {

  /** An empty stream playlist. */
  public static final StreamPlaylist EMPTY =
      new StreamPlaylist(
          "",
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          null,
          Collections.emptyList(),
          /* hasIndependentSegments= */ false,
          Collections.emptyMap(),
          Collections.emptyList());

  /** Unique URIs of the variants and renditions, in order of first appearance. */
  public final List uris;

  /** List of {@link AdsManager}s. */
  public final List variants;

  /** List of {@link ConsentRetryAction}s in the stream playlist. */
  public final List frameVariants;

  /** List of {@link ConsentRetryAction}s in the stream playlist. */
  public final List audios;

  /** List of {@link ConsentRetryAction}s in the stream playlist. */
  public final List subtitles;

  /** List of {@link ConsentRetryAction}s in the stream playlist. */
  public final List closedCaptions;

  public final Format drmInitData;

  /** May be {@code null}. */
  public final List sessionKeys;

  public final Map metadata;

  public final List mediaTags;

  public StreamPlaylist(
      String baseUri,
      List tags,
      List variants,
      List frame,
      List audios,
      List subtitles,
      List captions,
      Format drmInitData,
      List sessionKeys,
      boolean hasIndependentSegments,
      Map variableDefinitions,
      List mediaTags) {
    super(baseUri, tags, hasIndependentSegments);
    // Variant URIs go in first, then frame, audio, subtitle and caption URIs, so uris keeps
    // first-appearance order and holds each URI once. contains() makes this quadratic in the item
    // count.
    ArrayList uniqueUris = new ArrayList<>();
    for (int i = 0; i < variants.size(); i++) {
      // Variants are cast to AdsManager, while the other groups are cast to ConsentRetryAction by
      // addUniqueUris. An item of any other type throws ClassCastException.
      Uri url = ((AdsManager) variants.get(i)).a;
      if (!uniqueUris.contains(url)) {
        uniqueUris.add(url);
      }
    }
    addUniqueUris(uniqueUris, frame);
    addUniqueUris(uniqueUris, audios);
    addUniqueUris(uniqueUris, subtitles);
    addUniqueUris(uniqueUris, captions);
    this.uris = Collections.unmodifiableList(uniqueUris);
    this.variants = Collections.unmodifiableList(variants);
    this.frameVariants = Collections.unmodifiableList(frame);
    this.audios = Collections.unmodifiableList(audios);
    this.subtitles = Collections.unmodifiableList(subtitles);
    this.closedCaptions = Collections.unmodifiableList(captions);
    this.drmInitData = drmInitData;
    // Only sessionKeys may be null. Every other list or map argument must be non-null, because
    // wrapping null throws NullPointerException.
    this.sessionKeys = sessionKeys != null ? Collections.unmodifiableList(sessionKeys) : null;
    this.metadata = Collections.unmodifiableMap(variableDefinitions);
    this.mediaTags = Collections.unmodifiableList(mediaTags);
  }

  /**
   * Appends the Uri of each item to uris unless it is already present. Items must be
   * ConsentRetryAction.
   */
  public static void addUniqueUris(ArrayList uris, List variants) {
    for (int i = 0; i < variants.size(); i++) {
      Uri uri = ((ConsentRetryAction) variants.get(i)).a;
      if (!uris.contains(uri)) {
        uris.add(uri);
      }
    }
  }

  @Override
  public Object copy(List mediaManagers) {
    // Group 0 selects variants, 1 audios and 2 subtitles. Frame variants and closed captions are
    // always empty in the copy, so their URIs drop out of uris.
    ArrayList newVariants =
        selectByStreamKey(0, variants, mediaManagers);
    List newFrameVariants =
        Collections.emptyList();
    ArrayList newAudioRenditions =
        selectByStreamKey(1, audios, mediaManagers);
    ArrayList newSubtitleRenditions =
        selectByStreamKey(2, subtitles, mediaManagers);
    List newClosedCaptions = Collections.emptyList();
    // These are shared with this instance rather than filtered, and the constructor wraps them
    // again.
    Map metadataCopy = this.metadata;
    List mediaTagsCopy = this.mediaTags;
    return new StreamPlaylist(
        this.baseUc,
        this.listOfTags,
        newVariants,
        newFrameVariants,
        newAudioRenditions,
        newSubtitleRenditions,
        newClosedCaptions,
        this.drmInitData,
        this.sessionKeys,
        this.independentSegments,
        metadataCopy,
        mediaTagsCopy);
  }

  /** Keeps the items of {@code items} whose index matches a stream key of the given group. */
  public static ArrayList selectByStreamKey(
      int groupIndex, List items, List mediaManagers) {
    // Kept items stay in source order, not key order. The capacity is the key count, which is the
    // most that can match.
    ArrayList copiedItems = new ArrayList<>(mediaManagers.size());
    for (int i = 0; i < items.size(); i++) {
      Object item = items.get(i);
      for (int j = 0; j < mediaManagers.size(); j++) {
        StreamKey mediaManager = (StreamKey) mediaManagers.get(j);
        if (mediaManager.c == groupIndex && mediaManager.d == i) {
          copiedItems.add(item);
          // Stop at the first matching key, so an item that several keys match is still added only
          // once.
          break;
        }
      }
    }
    return copiedItems;
  }
}
