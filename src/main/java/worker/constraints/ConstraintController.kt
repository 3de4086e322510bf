/*
 * Keeps the work specs that carry one constraint, stays registered with a shared tracker while any
 * exist, and reports through a MultiStore's constraintsCallback whether their constraints are met.
 * Subclasses choose members through hasConstraint and judge the tracked state through
 * isConstrained. callback has to be set before replaceWorkSpecs or notifyCallback for anything to
 * be reported.
 */
package worker.constraints

import app.ads4.MultiStore
import app.ads4.WorkSpec
import work.constraints.ConstraintsCallback
import work.constraints.ConstraintsTrackerTags
import core.Logger2
import trackers.ConstraintsTracker
import trackers.TrackerLogTags

abstract class ConstraintController<T>(val tracker: ConstraintsTracker) {

    val matchingWorkSpecs = ArrayList<WorkSpec>()
    val matchingWorkSpecIds = ArrayList<String>()
    /**
     * Changes only when this controller is newly added as a listener; null counts as constrained.
     */
    var currentValue: T? = null
    var callback: MultiStore? = null

    /**
     * Replaces the tracked work specs with those of [workSpecs] that have this constraint,
     * registers with or unregisters from the tracker and then notifies [callback].
     */
    fun replaceWorkSpecs(workSpecs: Iterable<WorkSpec>) {
        // Keep only the specs that have this constraint.
        matchingWorkSpecs.clear()
        // Both lists are cleared so each call replaces the set rather than adding to it; ids keep
        // the order of the specs.
        matchingWorkSpecIds.clear()

        matchingWorkSpecs.addAll(workSpecs.filter { hasConstraint(it) })

        matchingWorkSpecs.mapTo(matchingWorkSpecIds) { it.id }

        // currentValue is kept, and the closing notifyCallback does nothing because the list is
        // empty.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this)
        } else {
            // Under tracker.lock, adding the listener, starting the tracker and reading
            // currentState happen as one step for all controllers sharing it.
            synchronized(tracker.lock) {
                if (tracker.listeners.add(this)) {
                    // The first listener starts the tracker with the current system state.
                    if (tracker.listeners.size == 1) {
                        tracker.currentState = tracker.readSystemState()
                        Logger2.get().debug(
                            TrackerLogTags.TAG,
                            "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}"
                        )
                        tracker.startTracking()
                    }
                    currentValue = tracker.currentState as T?
                    notifyCallback(callback, currentValue)
                }
            }
        }

        notifyCallback(callback = callback, status = currentValue)
    }

    /**
     * Null or constrained status reports every matching spec as not met; otherwise only specs for
     * which callback.isUnconstrained holds are reported met.
     */
    fun notifyCallback(callback: MultiStore?, status: T?) {
        if (matchingWorkSpecs.isNotEmpty() && callback != null) {
            if (status == null || isConstrained(status)){
                synchronized(callback.lock) {
                    (callback.constraintsCallback as ConstraintsCallback?)?.onConstraintsNotMet(matchingWorkSpecs)
                }
            } else {
                synchronized(callback.lock) {
                    val metWorkSpecs = matchingWorkSpecs.filter { callback.isUnconstrained(it.id) }
                    for (workSpec in metWorkSpecs) {
                        Logger2.get().debug(ConstraintsTrackerTags.tag, "Constraints met for $workSpec")
                    }
                    (callback.constraintsCallback as ConstraintsCallback?)?.onConstraintsMet(metWorkSpecs)
                }
            }
        }
    }

    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * Returns true if the tracked [status] does not satisfy this constraint.
     */
    abstract fun isConstrained(status: T): Boolean
}
