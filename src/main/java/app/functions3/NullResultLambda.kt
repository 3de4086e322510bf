/*
 * A stateless singleton function that takes no arguments and always returns null.
 */
package app.functions3

object NullResultLambda : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
