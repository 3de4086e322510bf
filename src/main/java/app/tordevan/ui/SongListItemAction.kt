/*
 * Song list item callback whose body branches on kind 0–3. The companion holds one shared instance
 * per kind, so callers can reuse them instead of building new ones.
 */
package app.tordevan.ui

import com.landetor.core.dynamic_features.caltenor.model.SongListItem

class SongListItemAction(private val kind: Int) : (SongListItem) -> Unit {

    override fun invoke(item: SongListItem) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            else -> {}
        }
    }

    companion object {
        val NOOP_0 = SongListItemAction(0)
        val NOOP_1 = SongListItemAction(1)
        val NOOP_2 = SongListItemAction(2)
        val NOOP_3 = SongListItemAction(3)
    }
}
