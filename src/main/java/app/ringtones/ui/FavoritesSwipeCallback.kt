/*
 * An ItemTouchHelper callback for the favorites list. It lets only ringtone rows be swiped, and
 * only to the left, and a finished swipe opens the swiped ringtone through the fragment. While the
 * row moves, `onChildDraw` lifts it above its siblings, translates it and paints the fragment's
 * `emptyBackground` into the uncovered strip. Both the adapter and the background are read from
 * the fragment on each call.
 */
package app.ringtones.ui

import android.graphics.Canvas
import androidx.recyclerview.R
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import ringtones.adapter.RingtoneViewHolder

class FavoritesSwipeCallback(private val fragment: FavoritesFragment) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag flags are 0, so no row can be dragged. Rows with other holder types get no flags at
        // all and ignore the gesture.
        return if (viewHolder is RingtoneViewHolder) {
            ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT)
        } else {
            0
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The layout position indexes the fragment's adapter. An item that is not a RingtoneItem
        // is swiped without any action.
        val position = viewHolder.layoutPosition
        val item = fragment.viewAdapter.getItem(position)
        if (item is RingtoneItem) {
            fragment.openRingtone(item)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView

        // Adjust elevation if item is being dragged or swiped
        if (isCurrentlyActive) {
            // The original elevation is saved only once per gesture, under the key that
            // ItemTouchHelper's default `clearView` reads to restore it.
            if (itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                val originalElevation = itemView.getElevation()
                var maxElevation = 0f

                // Loop through siblings to find highest elevation
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)
                    if (child === itemView) continue

                    val childElevation = child.getElevation()
                    if (childElevation > maxElevation) {
                        maxElevation = childElevation
                    }
                }

                // For example, siblings at 2f and 4f give this row 5f, so it draws above every
                // other visible row.
                itemView.setElevation(maxElevation + 1)
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
            }
        }

        itemView.setTranslationX(dX)
        itemView.setTranslationY(dY)

        // Handle background drawing
        val itemViewToDraw = viewHolder.itemView
        // The fragment must have `emptyBackground` set before any swipe is drawn, or this throws.
        val background = fragment.emptyBackground!!

        // For example, with right = 1080 and dX = -300, the bounds start at 760 and end at 1080.
        // The strip is 20 px wider than the gap left by the row. Otherwise the bounds are empty
        // and the draw paints nothing.
        if (dX < 0) { // Swiping left
            background.setBounds(
                itemViewToDraw.right + dX.toInt() - 20,
                itemViewToDraw.top,
                itemViewToDraw.right,
                itemViewToDraw.bottom
            )
        } else {
            background.setBounds(0, 0, 0, 0)
        }
        background.draw(c)
    }
}
