/*
 * Turns a list of media browser items into song entries and hands them to the shared song
 * repository in one call.
 */
package app.classical.loading

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.g_2
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import app.mellera.viewmodel.SongRepository

class MediaChildrenLoader() : g_2() {

    override fun a(
        parentId: String,
        children: ArrayList<MediaBrowserCompat.MediaItem>,
    ) {
        // Sized to the child count so the list fills without growing; an empty list still reaches
        // setSongs.
        val songs = ArrayList<SongItem>(children.size)
        // Each item's media id becomes srcImage and must be non-null, or the !! throws and no
        // songs are stored.
        children.forEach { mediaItem ->
            songs.add(
                SongItem(
                    srcImage = mediaItem.description.mediaId!!,
                    albumArt = "",
                    title = "${mediaItem.description.c}",
                    name = "${mediaItem.description.d}",
                    time = "${mediaItem.description.i}",
                    intro = "${mediaItem.description.g}",
                    page = "",
                    table = "",
                    src = "",
                    image = "",
                    artistImage = "",
                    song_number = 1,
                    isPlaying = false
                )
            )
        }
        SongRepository.instance.setSongs(songs)
    }
}
