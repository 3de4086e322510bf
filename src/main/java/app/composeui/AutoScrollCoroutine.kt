/*
 * Suspending loop that advances a pager one page every 4 seconds, wrapping from the last page back
 * to the first; it never returns on its own.
 */
package app.composeui

import app.bridge.CoroutineLauncher
import androidx.compose.foundation.pager.PagerState

class AutoScrollCoroutine(private val pagerState:PagerState,private val pages:List<Any>) {
    suspend fun autoScroll(){
        CoroutineLauncher.awaitFrame()
        CoroutineLauncher.delay(4000L)
        while (true) {
            // With 3 pages and page 2 current, (2+1)%3 gives 0. An empty list makes the modulo
            // throw.
            val nextPage = (pagerState.currentPage + 1) % pages.size
            pagerState.animateScrollToPage(nextPage, 0f)
            // Delay between page changes
            CoroutineLauncher.awaitFrame()
            CoroutineLauncher.delay(4000)
        }

    }
}
