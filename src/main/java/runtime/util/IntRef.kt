/*
 * Mutable Int holder whose toString appends the default identity hash in hex, for example
 * "IntRef(element = 5)@ff".
 */
package runtime.util

class IntRef(var element: Int) {
    override fun toString(): String {
        val identityHexString = hashCode().toString(16)
        return "IntRef(element = $element)@$identityHexString"
    }
}
