package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the items of a list or grid: [spacing] pixels between rows and, split evenly,
 * between the [columns] of a row. The (context, dimen) form is for pagers: each page gets that
 * margin on its left and right.
 */
class SpacingItemDecoration(private val spacing: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    private var pageMargins = false

    constructor(context: Context, @DimenRes horizontalMargin: Int) :
            this(context.resources.getDimensionPixelSize(horizontalMargin), 1) {
        pageMargins = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (pageMargins) {
            outRect.left = spacing
            outRect.right = spacing
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % columns
        outRect.left = column * spacing / columns
        outRect.right = spacing - (column + 1) * spacing / columns
        if (position >= columns) outRect.top = spacing
    }
}
