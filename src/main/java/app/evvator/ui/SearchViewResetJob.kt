/*
 * Waits 300 ms, then collapses and re-expands the search view so it ends up expanded.
 */
package app.evvator.ui

import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS
import kotlinx.coroutines.delay

suspend fun searchViewResetJob(fragment: SearchFragmentBS) {
    delay(300L)
    fragment.viewBinding.searchView.setIconified(true)
    fragment.viewBinding.searchView.setIconified(false)
}
