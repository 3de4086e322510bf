/*
 * Covers several constraints in one class, with constraintType choosing both the work spec field
 * checked and how the tracked value is read; registration and reporting come from the base class.
 */
package worker.constraints

import android.os.Build
import app.ads4.WorkSpec
import work.constraints.ConstraintsState
import core.NetworkType
import trackers.ConstraintsTracker

/**
 * Checks one of several simple constraints, selected by [constraintType].
 */
class SimpleConstraintController(tracker: ConstraintsTracker, val constraintType: Int): ConstraintController<Any>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean = when (constraintType) {
        0 -> workSpec.constraints.requiresBatteryNotLow
        1 -> workSpec.constraints.requiresStorageNotLow
        2 ->
            workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
        3 -> {
            // From API level 30 (R), TEMPORARILY_UNMETERED also matches; below it only UNMETERED
            // does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val requiredNetworkType = workSpec.constraints.requiredNetworkType
                (requiredNetworkType == NetworkType.UNMETERED)
                        || (requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED)
            } else
                workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED
        }
        else -> workSpec.constraints.requiresCharging
    }

    /**
     * Types 0, 1 and any unlisted type expect a Boolean that is true when met; types 2 and 3
     * expect ConstraintsNotMetState, and a value of another class throws ClassCastException.
     */
    override fun isConstrained(value: Any): Boolean = when (constraintType) {
        0 -> !(value as Boolean)
        1 -> !(value as Boolean)
        2 -> {
            (value as ConstraintsState.ConstraintsNotMetState).run { !constraintsNotMet || !connected }
        }
        3 -> {
            (value as ConstraintsState.ConstraintsNotMetState).run { !constraintsNotMet || notMetered }
        }
        else -> !(value as Boolean)
    }
}
