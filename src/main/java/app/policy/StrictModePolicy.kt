/*
 * Holds a flags value and checks an allowed-violations map by casting each of its entries; DEFAULT
 * pairs P_2.b with an empty map.
 */
package app.policy

import java.util.LinkedHashMap

import kotlin.collections.P_2

class StrictModePolicy(
    @JvmField val flags: P_2,
    allowedViolations: Map<*, *>
) {

    /**
     * Each key must be a String and each value a Set, or construction throws; a null key or value
     * also fails the cast.
     */
    init {
        // The copy is built but not retained
        val map = LinkedHashMap<String, Set<*>>()
        for (entry in allowedViolations.entries) {
            map[entry.key as String] = entry.value as Set<*>
        }
    }

    companion object {
        /**
         * The empty map makes the constructor's loop do nothing.
         */
        @JvmField
        val DEFAULT: StrictModePolicy = StrictModePolicy(P_2.b, emptyMap<Any, Any>())
    }
}
