/*
 * Refreshes the player's bindings: the title comes from song, while favourite state and image come
 * from fragment.currentSound; executePendingBindings applies them at once.
 */
package app.dialog

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

internal fun updateUiCoroutine(fragment: FullscreenPlayerFragment, song: SoundItem) {
    fragment.viewBinding.currentSongName.text = song.name
    fragment.viewBinding.setIsFavorite(fragment.currentSound!!.favorite)
    fragment.viewBinding.setImageUrl(fragment.currentSound!!.image_url)
    fragment.isFavorite = fragment.currentSound!!.favorite == true
    fragment.viewBinding.executePendingBindings()
}
