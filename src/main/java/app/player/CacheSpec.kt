/*
 * Describes a cache setup of capacity, timeout and policy. Both factory methods build a b1_2 from
 * those three fields and ignore any converter, and equality and hashing use the same three fields.
 */
package app.player

import B.B_2
import B.C_2
import B.D_2
import B.Q0_2
import B.R0_2
import B.U0_2
import B.V0_2
import B.b1_2

class CacheSpec(val capacity: Int = 300, val timeout: Int = 0, val policy: C_2 = D_2.a) : B_2 {
    override fun a(converter: Q0_2): U0_2 {
        return b1_2(capacity, timeout, policy)
    }

    override fun d(): V0_2 {
        val defaultConverter = R0_2.a
        return b1_2(capacity, timeout, policy)
    }

    override fun equals(other: Any?): Boolean {
        val isSpec = other is CacheSpec
        var result = false
        if (isSpec) {
            val spec = other as CacheSpec
            if (spec.capacity == capacity && spec.timeout == timeout && spec.policy == policy) {
                result = true
            }
        }
        return result
    }

    override fun hashCode(): Int {
        val base = capacity * 31
        // With the defaults, base is 300 * 31 = 9300, giving (policy hash + 9300) * 31 + 0.
        return (policy.hashCode() + base) * 31 + timeout
    }
}
