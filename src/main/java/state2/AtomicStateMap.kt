/*
 * Keeps a map in a volatile field that starts empty, and reads values from it by key. A field
 * updater is prepared for atomic swaps of that field.
 */
package state2

import ad.parser.AdRequestHelper
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicStateMap {
    @Volatile
    private var current: Any = emptyMap<Any, Any>()

    companion object {
        private val prevUpdater = AtomicReferenceFieldUpdater.newUpdater(
            AtomicStateMap::class.java,
            Any::class.java,
            "current"
        )
    }

    fun get(key: AdRequestHelper): Any? {
        // Each read casts the current value to a map. An absent key gives null.
        return (current as Map<AdRequestHelper, Any?>)[key]
    }
}
