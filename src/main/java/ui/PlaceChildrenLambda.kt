/*
 * One-argument lambda that hands each captured list item to I0.T.d with the scope and two offsets,
 * in fixed order. Left and centre items get 0, 0. Right items get an aligned x and height minus
 * offsetY. Bottom items get height minus bottomOffset. Trailing items go last, and only when
 * extraInset is present. Items must be I0.U_2 or the casts fail.
 */
package ui

import kotlin.jvm.internal.Lambda

class PlaceChildrenLambda(
    val leftItems: ArrayList<*>,
    val centerItems: ArrayList<*>,
    val rightItems: ArrayList<*>,
    val bottomItems: ArrayList<*>,
    val extraInset: Cc.d_2?,
    val width: Int,
    val headerHeight: Int,
    val alignment: G.g0_2,
    val density: I0.d0_2,
    val height: Int,
    val offsetY: Int,
    val bottomOffset: Int?,
    val trailingItems: ArrayList<*>,
    val trailingOffset: Int?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as I0.T
        val leftCount = leftItems.size
        var trailingIndex = 0
        for (index in 0 until leftCount) {
            I0.T.d(scope, leftItems[index] as I0.U_2, 0, 0)
        }
        val centerCount = centerItems.size
        for (index in 0 until centerCount) {
            I0.T.d(scope, centerItems[index] as I0.U_2, 0, 0)
        }
        val rightCount = rightItems.size
        var index = 0
        var bottom: Int
        while (true) {
            // bottom is reassigned before the exit test, so it holds height even when rightItems
            // is empty.
            bottom = this.height
            if (index >= rightCount) {
                break
            }
            val placeable = rightItems[index] as I0.U_2
            // For width 300 and headerHeight 100 this adds 100 to the alignment result; odd
            // differences round toward zero.
            val centeringOffset = (width - headerHeight) / 2
            val layoutDirection = density.layoutDirection
            I0.T.d(scope, placeable, alignment.a(density, layoutDirection) + centeringOffset, bottom - offsetY)
            index++
        }
        val bottomCount = bottomItems.size
        for (bottomIndex in 0 until bottomCount) {
            val placeable = bottomItems[bottomIndex] as I0.U_2
            // A null bottomOffset counts as 0, giving y equal to height.
            I0.T.d(scope, placeable, 0, bottom - (bottomOffset ?: 0))
        }
        val inset = extraInset
        if (inset != null) {
            val trailingCount = trailingItems.size
            while (trailingIndex < trailingCount) {
                val placeable = trailingItems[trailingIndex] as I0.U_2
                // trailingOffset must be non-null whenever extraInset is set and trailingItems is
                // not empty, since !! throws otherwise.
                val y = bottom - trailingOffset!!
                I0.T.d(scope, placeable, inset.b, y)
                trailingIndex++
            }
        }
        return Unit
    }
}
