/*
 * Events from the song list, closed to four cases so a when-expression over them can be
 * exhaustive.
 */
package com.landetor.classical_music.ui.events

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

sealed class SongListViewEvent {
    object FireNoInternetDialog : SongListViewEvent()
    data class OpenSingleSong(val songItem: SongItem) : SongListViewEvent()
    data class PlayStopSound(val songItem: SongItem, val position: Int) : SongListViewEvent()
    object FireUnlockCategory : SongListViewEvent()
}
