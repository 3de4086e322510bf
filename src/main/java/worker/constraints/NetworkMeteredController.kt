/*
 * Tracks work specs whose required network type is METERED, using the base class for registration
 * and reporting. A status counts as constrained unless both its constraintsNotMet and notMetered
 * flags are true.
 */
package worker.constraints

import app.ads4.WorkSpec
import work.constraints.ConstraintsState
import core.Logger2
import core.NetworkType
import trackers.ConstraintsTracker

class NetworkMeteredController(tracker: ConstraintsTracker): ConstraintController<ConstraintsState.ConstraintsNotMetState>(tracker) {

    companion object {
        private val TAG = Logger2.tagWithPrefix("NetworkMeteredCtrlr")
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean
            = workSpec.constraints.requiredNetworkType == NetworkType.METERED

    override fun isConstrained(status: ConstraintsState.ConstraintsNotMetState): Boolean =
        !status.constraintsNotMet || !status.notMetered
}
