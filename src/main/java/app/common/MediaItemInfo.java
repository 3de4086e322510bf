/*
 * Read-only contract exposing a media item's ID, URIs, artist and display text as strings.
 */
package app.common;

public interface MediaItemInfo {
    String getItemAlbumArtUri();

    String getItemArtist();

    String getItemDisplayDescription();

    String getItemDisplayIconUri();

    String getItemDisplaySubtitle();

    String getItemDisplayTitle();

    String getItemMediaID();

    String getItemMediaUri();

    String getItemTitle();
}
