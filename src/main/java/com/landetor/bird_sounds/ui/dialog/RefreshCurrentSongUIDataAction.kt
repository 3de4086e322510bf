/*
 * Pushes song details into the player's binding and copies the favorite flag into player state.
 */
package com.landetor.bird_sounds.ui.dialog

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

class RefreshCurrentSongUIDataAction(
    private val player: FullScreenPlayerBS,
    private val song: SoundItem
) {
    operator fun invoke() {
        // The name comes from the passed song, while the other fields come from
        // player.currentSong, which must be non-null.
        player.viewBinding.currentSongName.text = song.name
        player.viewBinding.isFavorite = player.currentSong!!.favorite
        player.viewBinding.imageUrl = player.currentSong!!.image_url
        // A null favorite flag counts as not favorite here.
        player.currentItemFavorite = player.currentSong!!.favorite == true
        // Applies the binding changes immediately rather than on the next frame.
        player.viewBinding.executePendingBindings()
    }
}
