package app.dialog

/** Coroutine body that runs the fragment's suspending playback-position poller. */
class PrepareMediaCoroutine(private val viewModel: FullscreenPlayerFragment) {
    suspend operator fun invoke() {
        // Returns only when the poller itself returns.
        viewModel.pollPlaybackPosition()
    }
}
