/*
 * Tracks work specs whose required network type is NOT_ROAMING, using the base class for
 * registration and reporting. A status counts as constrained unless both its constraintsNotMet and
 * notRoaming flags are true.
 */
package worker.constraints

import app.ads4.WorkSpec
import work.constraints.ConstraintsState
import core.Logger2
import core.NetworkType
import trackers.ConstraintsTracker

class NetworkNotRoamingController(tracker: ConstraintsTracker): ConstraintController<ConstraintsState.ConstraintsNotMetState>(tracker) {

    companion object {
        private val TAG = Logger2.tagWithPrefix("NetworkNotRoamingCtrlr")
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean
            = workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    override fun isConstrained(status: ConstraintsState.ConstraintsNotMetState): Boolean =
        !status.constraintsNotMet || !status.notRoaming
}
