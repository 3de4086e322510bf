/*
 * Checks each visibility snapshot to see whether both flagged rectangles, g under h and i under j,
 * match the size of d. Only when both match does it launch one coroutine per map entry in the
 * inherited scope, each built from the entry's key and value.
 */
package belnofen.internal

import ads_mobile_sdk.ei1
import ads_mobile_sdk.re3
import ads_mobile_sdk.vi0
import ads_mobile_sdk.z83

import Dk.I_2
import Dk.L_2
import kotlin.coroutines.g_2

/**
 * Once the media view is fully visible, launches an "onMediaViewFullyVisible" call for every entry of the map.
 */
class MediaViewVisibilityNotifier(
    coroutineScope: I_2,
    map: Map<*, *>
) : vi0(coroutineScope, map), VisibilityChangeHandler {
    override suspend fun onVisibilityChanged(snapshot: re3) {
        val boundsWidth: Int = snapshot.d.width()
        val boundsHeight: Int = snapshot.d.height()

        val isPreRollVisible: Boolean = snapshot.h
            && snapshot.g.height() == boundsHeight
            && snapshot.g.width() == boundsWidth
        val isMainVideoVisible: Boolean = snapshot.j
            && snapshot.i.height() == boundsHeight
            && snapshot.i.width() == boundsWidth
        // For example, if d is 300x250, g is 300x250 and i is 300x200, the check fails and nothing
        // is launched.
        val isMediaViewFullyVisible: Boolean = isPreRollVisible && isMainVideoVisible

        if (isMediaViewFullyVisible) {
            // A key that is not a String throws at its own entry, after the earlier entries have
            // already launched.
            b.forEach { entry ->
                val mediaViewId = entry.key as String
                val block = ei1(
                    "onMediaViewFullyVisible", mediaViewId,
                    entry.value, null
                )
                L_2.G(
                    a, g_2.b, null,
                    z83(block, null), 2
                )
            }
        }
    }
}
