/*
 * Builds the composable content for one row of a song list. For the index it receives, it takes
 * the matching SongListItem and prepares delete, remove-mix and favorite callbacks. It hands
 * these, with the caller's click and play handlers and the view model, to
 * ActionHandlers.SongItemRow. The kind flag selects expanded or compact rows. It changes the first
 * group key, the no-op callbacks chosen, the favorite kind and the two trailing numbers passed to
 * the row.
 */
package app.tordevan.ui

import ai.generator.MyWorksViewModel
import app.imageload.ActionHandlers
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Item content for a list of [SongListItem] rows; kind 0 draws expanded rows, any other kind compact ones.
 */
class SongListItemLambda(
    val songItems: List<SongListItem>,
    val viewModel: MyWorksViewModel,
    val onSongClick: (SongListItem) -> Unit,
    val onSongPlay: (Any?, Any?) -> Unit,
    val onFavoriteClick: (SongListItem) -> Unit,
    val kind: Int
) : Lambda<Unit>(4), Function4<H.d_2, Int, Y.m_2, Int, Unit> {
    override fun invoke(scope: H.d_2, index: Int, composer: Y.m_2, changed: Int) {
        var dirty = changed
        // Unset bits of changed are filled in here. If the mask 6 bits are empty, f(scope) picks 4
        // or 2. If the 0x30 bits are empty, d(index) picks 32 or 16.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as Y.q_2).f(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Y.q_2).d(index)) 32 else 16)
        }
        // For example, dirty 0x92 (146) under mask 0x93 with C() true skips the row. Any other
        // combination draws it.
        if ((dirty and 0x93) == 146 && (composer as Y.q_2).C()) {
            composer.Q()
        } else {
            val expanded = kind == 0
            // Throws IndexOutOfBoundsException if index is outside songItems.
            val songItem = songItems[index]
            val composerImpl = composer as Y.q_2
            composerImpl.W(if (expanded) 479466118 else -1191340900)
            composerImpl.W(1849434622)
            var cachedOnDelete = composerImpl.L()
            val empty = Y.l_2.a
            // The delete and remove-mix callbacks are fixed no-op objects, so they are stored on
            // the first pass and never rebuilt.
            if (cachedOnDelete === empty) {
                cachedOnDelete = if (expanded) SongListItemAction.NOOP_0 else SongListItemAction.NOOP_2
                composerImpl.g0(cachedOnDelete)
            }
            val onDelete = cachedOnDelete as (SongListItem) -> Unit
            composerImpl.q(false)
            composerImpl.W(1849434622)
            var cachedOnRemoveMixSong = composerImpl.L()
            if (cachedOnRemoveMixSong === empty) {
                cachedOnRemoveMixSong = if (expanded) SongListItemAction.NOOP_1 else SongListItemAction.NOOP_3
                composerImpl.g0(cachedOnRemoveMixSong)
            }
            val onRemoveMixSong = cachedOnRemoveMixSong as (SongListItem) -> Unit
            composerImpl.q(false)
            composerImpl.W(-1633490746)
            val onFavorite = onFavoriteClick
            // The non-short-circuit or makes sure both f and h run on every pass. The favorite
            // callback is rebuilt when either the handler or the song changes.
            val invalid = composerImpl.f(onFavorite) or composerImpl.h(songItem)
            var cachedOnFavorite = composerImpl.L()
            if (invalid || cachedOnFavorite === empty) {
                // SongItemClick binds onFavoriteClick to this one song, with kind 0 for expanded
                // rows and 1 for compact rows.
                cachedOnFavorite = SongItemClick(onFavorite, songItem, if (expanded) 0 else 1)
                composerImpl.g0(cachedOnFavorite)
            }
            val onFavoriteItemClick = cachedOnFavorite as () -> Unit
            composerImpl.q(false)
            // The last two arguments depend on kind: 25008 and 0 for expanded rows, 432 and 16 for
            // compact rows.
            ActionHandlers.SongItemRow(
                songItem,
                onDelete,
                onRemoveMixSong,
                viewModel,
                expanded,
                onSongClick,
                onSongPlay,
                onFavoriteItemClick,
                composerImpl,
                if (expanded) 25008 else 432,
                if (expanded) 0 else 16
            )
            // Each W(...) call in this method is matched by one q(false), four of each. Adding or
            // removing one on either side breaks the pairing.
            composerImpl.q(false)
        }
    }
}
