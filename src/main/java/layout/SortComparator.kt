/*
 * A single Comparator whose ordering is chosen by an integer kind fixed at construction. Each
 * branch casts both arguments to the type that its kind expects, so mismatched inputs throw
 * ClassCastException. The branches compare positions, weights, spans, file times, names, ranks and
 * several library comparisons. Several branches reverse the order by comparing right against left.
 * Any kind not matched explicitly falls through to re0.b.
 */
package layout

import ad.banner.AdLog
import ad.banner.BannerEntry
import android.net.wifi.ScanResult
import app.codec.NamedCodecEntry
import catalog.CatalogEntry
import com.applovin.impl.e8_2
import com.applovin.impl.f8_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.H_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.I_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.q_2
import com.my.tracker.obfuscated.d0_2
import com.yandex.div.core.state.DivStatePath
import files.FileNaming
import java.io.File
import java.util.Comparator
import layers.LayerEntry
import media.SampleEntry
import media.TimedSample
import ranking.RankedItem
import slots.Slot
import tasks.PendingTask
import tracks.TrackInfo
import util.Comparisons
import yads.ao
import yads.bo
import yads.fm3
import yads.gm3
import yads.iz2
import yads.jz2
import yads.nm3
import yads.re0

class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int = when (kind) {
        0 -> {
            val leftZIndex = (left as MediaPlayerHolder).delegate.pass.zIndex
            val rightZIndex = (right as MediaPlayerHolder).delegate.pass.zIndex
            // On equal zIndex, placeOrder decides. For example, zIndex 1.0 against 1.0 with
            // placeOrders 3 and 5 gives a negative result, so the earlier-placed node sorts first.
            if (leftZIndex == rightZIndex) {
                left.placeOrder().compareTo(right.placeOrder())
            } else {
                leftZIndex.compareTo(rightZIndex)
            }
        }
        // Positions 2 and 7 give -5, so the lower position sorts first.
        1 -> (left as RankedItem).position - (right as RankedItem).position
        2 -> (left as RankedItem).weight.compareTo((right as RankedItem).weight)
        3 -> {
            val lRange = left as Pair<*, *>
            val rRange = right as Pair<*, *>
            ((lRange.second as Number).toInt() - (lRange.first as Number).toInt()) -
                ((rRange.second as Number).toInt() - (rRange.first as Number).toInt())
        }

        4 -> {
            val li = left as CatalogEntry
            val ri = right as CatalogEntry
            // Featured entries come before non-featured ones. When both or neither are featured,
            // the details order decides.
            if (li.isFeatured() && !ri.isFeatured()) -1
            else if (ri.isFeatured() && !li.isFeatured()) 1
            else li.getDetails().getOrder().compareTo(ri.getDetails().getOrder())
        }

        5 -> (left as Slot).index.compareTo((right as Slot).index)

        6 -> DivStatePath.Companion.a(left as DivStatePath, right as DivStatePath)

        // The operands are swapped, so the most recently modified file sorts first; kinds 16 and
        // 17 do the same.
        7 -> (right as File).lastModified().compareTo((left as File).lastModified())

        8 -> (left as NamedCodecEntry).name.compareTo((right as NamedCodecEntry).name)

        9 -> e8_2.b(left as f8_2, right as f8_2)
        10 -> {
            val l = left as I_2
            val r = right as I_2
            // The operands are swapped, so the H_2.d values sort in descending order.
            H_2.d(r).compareTo(H_2.d(l))
        }

        11 -> {
            val l = left as q_2
            val r = right as q_2
            // Throws NullPointerException if either h is null.
            H_2.d(r.h!!).compareTo(H_2.d(l.h!!))
        }

        12 -> d0_2.b(left as ScanResult, right as ScanResult)
        // Reverse alphabetical order by file name.
        13 -> (right as File).name.compareTo((left as File).name)
        14 -> {
            // Only the first FileNaming.prefixLength characters are compared, and a shorter name
            // makes substring throw StringIndexOutOfBoundsException.
            val l = (left as File).name.substring(0, FileNaming.prefixLength)
            val r = (right as File).name.substring(0, FileNaming.prefixLength)
            l.compareTo(r)
        }

        15 -> {
            // The arguments are swapped relative to AdLog.compareTimes, which reverses its
            // ordering.
            AdLog.compareTimes((right as BannerEntry).createdAt, (left as BannerEntry).createdAt)
        }

        16 -> (right as File).lastModified().compareTo((left as File).lastModified())

        17 -> (right as File).lastModified().compareTo((left as File).lastModified())
        18 -> {
            val l = left as TrackInfo
            val r = right as TrackInfo
            // The higher rank sorts first.
            r.rank.compareTo(l.rank)
        }

        19 -> {
            val l = left as PendingTask
            val r = right as PendingTask
            val priority = l.priority.compareTo(r.priority)
            // Ascending priority, with ties broken by key.
            if (priority == 0) l.key.compareTo(r.key) else priority
        }

        20 -> {
            val l = left as LayerEntry
            val r = right as LayerEntry
            // Ascending by spec depth.
            Comparisons.compareValues(l.spec.depth, r.spec.depth)
        }

        21 -> {
            val l = left as SampleEntry
            val r = right as SampleEntry
            // Ascending by bitrate.
            l.format.bitrate.compareTo(r.format.bitrate)
        }

        22 -> {
            val l = left as TimedSample
            val r = right as TimedSample
            // Ascending by timeUs.
            l.timeUs.compareTo(r.timeUs)
        }
        23 -> bo.a((left as ao), (right as ao))
        24 -> gm3.a((left as gm3), (right as gm3))
        25 -> jz2.a((left as iz2), (right as iz2))
        26 -> jz2.b((left as iz2), (right as iz2))
        27 -> nm3.a((left as fm3), (right as fm3))
        // Kind 28 uses re0.a, and every unmatched kind, including negative ones, uses re0.b.
        28 -> re0.a((left as re0), (right as re0))
        else -> re0.b((left as re0), (right as re0))
    }
}
