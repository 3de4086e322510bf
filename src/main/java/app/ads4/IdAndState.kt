/*
 * Pairs a work entry id with its state; equality compares ids by value and states by identity.
 */
package app.ads4

import work.WorkState

class IdAndState {
    var entryId: String? = null
    var state: WorkState? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        if (o !is IdAndState) {
            return false
        }

        if (entryId != o.entryId) {
            return false
        }

        return state === o.state
    }

    /**
     * Both fields must be set before hashing. The result is 31 times the id hash plus the state
     * hash.
     */
    override fun hashCode(): Int {
        var result = entryId!!.hashCode()

        result = 31 * result + state!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$entryId, state=$state)"
    }
}
