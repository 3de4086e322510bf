package com.landetor.classical_music.ui.dialogs

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

/**
 * Met à jour l'interface du lecteur avec la chanson donnée. Le nom, le compositeur et la
 * biographie viennent de [song], l'état favori et l'image de `currentSong`. Toute erreur est ignorée.
 */
internal fun FullScreenPlayer.refreshCurrentSongUiData(song: SongItem) {
    try {
        viewBinding.currentSongName.text = song.name
        viewBinding.currentSongCompositor.text = song.compositor
        viewBinding.songBioView.setUpBioData(song)
        // A null currentSong throws here, and the catch then leaves the name, composer and bio
        // updated but the favorite state and image stale.
        viewBinding.isFavorite = currentSong!!.favorite
        currentItemFavorite = currentSong!!.favorite == true
        viewBinding.imageUrl = currentSong!!.image_url
        viewBinding.executePendingBindings()
        // This is queued on the view, so setupViewHeight runs after the bindings executed above.
        viewBinding.songBioView.post {
            try {
                setupViewHeight()
            } catch (_: Exception) {
            }
        }
    } catch (_: Exception) {
    }
}
