package popup

import Dk.I_2
import Dk.L_2
import L0.A0_2
import L0.y0_2
import L0.z0_2
import kotlin.coroutines.coroutineContext

/**
 * Waits for a frame at a time while the scope is active and refreshes the popup
 * whenever the owner view has moved on screen.
 */
class PositionTrackingJob(private val popupLayout: PopupLayout) : suspend (I_2) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: I_2) {
        while (L_2.A(scope)) {
            // Without a y0_2.b element, the frame wait goes through Y.d_2.E instead.
            val policy = coroutineContext[y0_2.b] as z0_2?
            if (policy == null) {
                Y.d_2.E(coroutineContext).f(FrameCallbacks.onFrame)
            } else {
                policy.p(A0_2(FrameCallbacks.onFrame, null) as suspend () -> Any?)
            }
            // getLocationOnScreen overwrites this same array, so the old coordinates are read
            // first.
            val location = popupLayout.locationOnScreen
            val oldX = location[0]
            val oldY = location[1]
            popupLayout.ownerView.getLocationOnScreen(location)
            // If the owner has not moved, bounds are not updated until a later frame.
            if (oldX == location[0] && oldY == location[1]) {
                continue
            }
            popupLayout.updateParentBounds()
        }
    }
}
