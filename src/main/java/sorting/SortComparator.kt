/*
 * A single Comparator whose ordering is chosen by kind, each branch casting both arguments to one
 * expected type. Passing arguments of another type throws ClassCastException. The shared instance
 * uses kind 19 and orders Long values ascending. Any kind outside 0 to 20 falls to the View depth
 * ordering.
 */
package sorting

import android.view.View
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.ActivityTransition
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.m_2
import comparison.Comparisons
import keyed.KeyedEntry
import positioning.PositionedItem
import ranking.RankedEntry
import ranking.RankedValue
import app.registry.Language
import scoring.ScoredItem
import viewsupport.ViewDepth
import viewsupport.ViewRegistry
import java.io.File
import java.util.Comparator

class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {

    companion object {
        @JvmField
        val instance: SortComparator = SortComparator(19)
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        val this_ = o1
        val that = o2
        when (kind) {
            0 -> { val a = this_ as SettingsScreen; val b = that as SettingsScreen; return a.order - b.order }
            // The arguments are swapped, so song_index sorts descending: an item with index 3
            // comes before one with index 1.
            1 -> return Comparisons.compareValues((that as SongListItem).song_index, (this_ as SongListItem).song_index)
            // Ascending by the entry's key cast to Int.
            2 -> return Comparisons.compareValues((this_ as Map.Entry<*, *>).key as Int?, (that as Map.Entry<*, *>).key as Int?)
            3 -> return Comparisons.compareValues((this_ as Map.Entry<*, *>).key as Int?, (that as Map.Entry<*, *>).key as Int?)
            4 -> return Comparisons.compareValues((this_ as RankedEntry).rank, (that as RankedEntry).rank)
            5 -> return Comparisons.compareValues((this_ as RankedValue).rank, (that as RankedValue).rank)
            // Views are ordered by their top edge, from top to bottom.
            6 -> { val a = this_ as View; val b = that as View; return a.top - b.top }
            7 -> { val a = this_ as Scope; val b = that as Scope; return a.g.compareTo(b.g) }
            8 -> {
                val a = this_ as ScoredItem; val b = that as ScoredItem
                // Sorts by score descending, and equal scores return 0: scores 5 and 2 give -1, so
                // the 5 comes first.
                return if (a.score() > b.score()) -1 else if (a.score() >= b.score()) 0 else 1
            }
            9 -> {
                val a = this_ as File; val b = that as File
                // Newest first. For example, a modified at 100 and b at 200 give diff 100 and a
                // result of 1, so b sorts ahead. Taking the sign also avoids narrowing the Long
                // difference to Int.
                val diff = b.lastModified() - a.lastModified()
                return if (diff == 0L) 0 else if (diff < 0L) -1 else 1
            }
            10 -> { val a = this_ as androidx.viewpager.widget.b_2; val b = that as androidx.viewpager.widget.b_2; return a.b - b.b }
            // Names are compared without regard to case.
            11 -> { val a = this_ as Language; val b = that as Language; return a.name.compareTo(b.name, ignoreCase = true) }
            // Natural ordering, so both values must be mutually Comparable.
            12 -> return (this_ as Comparable<Any?>).compareTo(that as Comparable<Any?>)
            13 -> return Comparisons.compareValues((this_ as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2).a, (that as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2).a)
            14 -> return Comparisons.compareValues((this_ as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2).b, (that as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2).b)
            15 -> return Comparisons.compareValues((this_ as m_2).b, (that as m_2).b)
            // Ordered by the first element; an empty array throws an index exception.
            16 -> { val a = this_ as IntArray; val b = that as IntArray; return a[0] - b[0] }
            17 -> {
                val a = this_ as ActivityTransition; val b = that as ActivityTransition
                Preconditions.g(a); Preconditions.g(b)
                val f = a.f; val f2 = b.f
                // Ascending by f first, with g breaking ties.
                if (f != f2) { if (f < f2) return -1 else return 1 }
                val gg = a.g; val gg2 = b.g
                return if (gg == gg2) 0 else if (gg < gg2) -1 else 1
            }
            18 -> return Comparisons.compareValues((this_ as KeyedEntry).key, (that as KeyedEntry).key)
            // Numeric ascending comparison of two Longs.
            19 -> return java.lang.Long.compare(this_ as Long, that as Long)
            20 -> { val a = this_ as PositionedItem; val b = that as PositionedItem; return a.position - b.position }
            else -> {
                val a = this_ as View; val b = that as View
                val views = ViewRegistry.views
                val da = ViewDepth.depthOf(a); val db = ViewDepth.depthOf(b)
                // A larger ViewDepth.depthOf value sorts first; equal depths compare as 0.
                return if (da > db) -1 else if (da < db) 1 else 0
            }
        }
    }
}
