/*
 * Pairs a SongItem with an Int position; data class equality compares both.
 */
package mellera.ui.event

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

data class PlayStopSound(val songItem: SongItem, val position: Int) : OpenSongFragment()
