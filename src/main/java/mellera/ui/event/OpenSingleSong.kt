/*
 * Wraps one SongItem; equality and copy work on that single field.
 */
package mellera.ui.event

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

data class OpenSingleSong(val songItem: SongItem) : OpenSongFragment()
