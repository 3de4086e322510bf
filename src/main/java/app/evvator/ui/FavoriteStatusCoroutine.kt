/*
 * Reads whether the sound's id is a favorite and hands the result to setFavoriteState.
 */
package app.evvator.ui

import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS

internal suspend fun MoreOptionsFragmentBS.favoriteStatusCoroutine() {
    val status = evvaTorRepository.isFavorite(args.soundItem.id)
    setFavoriteState(status)
}
