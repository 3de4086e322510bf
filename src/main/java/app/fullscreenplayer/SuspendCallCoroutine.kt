/*
 * Runs pollPlaybackPosition as a suspending extension on the fragment.
 */
package app.fullscreenplayer

suspend fun FullscreenPlayerFragment.pollPlaybackPositionOnce() {
  pollPlaybackPosition()
}
