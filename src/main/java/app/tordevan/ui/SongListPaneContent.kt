/*
 * Chooses the body of a padded pane from an integer tab index. Index 0 shows SongsTab with the
 * songs list, index 1 shows SimilarSongsTab with the similar-songs list, and any other index emits
 * nothing. Both tab branches build a modifier that takes in the incoming PaddingValues. Each also
 * fetches a remembered SongSelectionHandler built from listState and detailState and passes it in
 * as the selection callback.
 */
package app.tordevan.ui

import ai.generator.TordeVanViewModel
import ai.generator.MyWorksViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.tordevan.ui.common.SongSelectionHandler
import app.tordevan.ui.lists.SongLists
import kotlin.Unit

class SongListPaneContent(
    @JvmField val tabIndexState: MutableState<Any?>,
    @JvmField val navigatePage: Function1<Any?, Unit>,
    @JvmField val onTabSelected: Function2<Any?, Any?, Unit>,
    @JvmField val songViewModel: MyWorksViewModel,
    @JvmField val viewModel: TordeVanViewModel,
    @JvmField val songsState: MutableState<Any?>,
    @JvmField val listState: MutableState<Any?>,
    @JvmField val detailState: MutableState<Any?>,
    @JvmField val similarSongsState: State<Any?>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        // This is the same flag test as kind 1 of ButtonLabelContent. With p3 = 0 and f(p1) false
        // the value becomes 2, which masks to 2, so content runs. With p3 = 16 it becomes 18, and
        // if C() is true only Q() is called.
        if (((if ((p3 and 6) == 0) p3 or (if ((p2 as Y.q_2).f(p1)) 4 else 2) else p3) and 0x13) == 18
            && (p2 as Y.q_2).C()
        ) {
            p2.Q()
        } else {
            // tabIndexState must hold a Number; a null or non-Number value makes this cast throw.
            val page = (tabIndexState.value as Number).toInt()
            val emptyValue = Y.l_2.a
            val backgroundShape = s0.M_2.a
            if (page != 0) {
                // Indexes other than 0 and 1 only call W and q(false), with no content between
                // them.
                if (page != 1) {
                    val composerImpl = p2 as Y.q_2
                    composerImpl.W(-63816330)
                    composerImpl.q(false)
                } else {
                    val composerImpl = p2 as Y.q_2
                    composerImpl.W(-694819369)
                    // similarSongsState is a read-only State and may hold null, which is passed
                    // through to the tab as songs.
                    val songs = similarSongsState.value as List<*>?
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                            p1
                        ),
                        s0.u_2.i,
                        backgroundShape
                    )
                    // Remembered selection callback
                    composerImpl.W(-1633490746)
                    // A handler is created and stored with g0 only when L() returns the Y.l_2.a
                    // object. Otherwise, whatever L() returned is used as the callback.
                    var handler = composerImpl.L()
                    if (handler === emptyValue) {
                        // This branch passes 7 to SongSelectionHandler and the songs branch passes
                        // 6. Both handlers get the same two states.
                        handler = SongSelectionHandler(listState, detailState, 7)
                        composerImpl.g0(handler)
                    }
                    val onSongSelected = handler as Function1<*, *>?
                    composerImpl.q(false)
                    SongLists.SimilarSongsTab(
                        songViewModel, songs, navigatePage, onTabSelected, modifier, onSongSelected, composerImpl,
                        196608
                    )
                    composerImpl.q(false)
                }
            } else {
                val composerImpl = p2 as Y.q_2
                composerImpl.W(-65499351)
                val songs = songsState.value as List<*>?
                val modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        p1
                    ),
                    s0.u_2.i,
                    backgroundShape
                )
                // Remembered selection callback
                composerImpl.W(-1633490746)
                var handler = composerImpl.L()
                if (handler === emptyValue) {
                    handler = SongSelectionHandler(listState, detailState, 6)
                    composerImpl.g0(handler)
                }
                val onSongSelected = handler as Function1<*, *>?
                composerImpl.q(false)
                SongLists.SongsTab(
                    navigatePage, onTabSelected, songViewModel, viewModel, songs, modifier, onSongSelected,
                    composerImpl, 1572864
                )
                composerImpl.q(false)
            }
        }
    }
}
