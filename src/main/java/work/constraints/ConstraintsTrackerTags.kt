/*
 * Holds one tag string, computed once from a fixed label through r_2.f.
 */
package work.constraints

import h4.r_2

object ConstraintsTrackerTags {
   val tag: String = r_2.f("WorkConstraintsTracker")
}
