/*
 * Fills the player's views for a song: name, composer and bio come from the argument, while the
 * favourite state and image URL come from the fragment's currentSong field.
 */
package app.fullscreenplayer

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

suspend fun FullscreenPlayerFragment.bindSongCoroutine(currentSong: SongItem) {
    try {
        viewBinding.currentSongName.text = currentSong.name
        viewBinding.currentSongCompositor.text = currentSong.compositor
        viewBinding.songBioView.setUpBioData(currentSong)

        viewBinding.isFavorite = this.currentSong!!.favorite
        this.isFavorite = this.currentSong!!.favorite == true
        viewBinding.imageUrl = this.currentSong!!.image_url

        // Pushes the binding values to the views immediately, before the bio runnable is posted.
        viewBinding.executePendingBindings()

        viewBinding.songBioView.post(SongBioPostRunnable(this@bindSongCoroutine, 0))
    }catch (exception :Exception){
    }


}
