/*
 * Always resolves to the shared Size2.ZERO, whatever the layout context. All instances are equal
 * and share ZERO's hash, so hashCode stays consistent with equals.
 */
package screensize

import layout.LayoutContext

class ZeroSizeResolver: Resolvable {

    override fun resolve(layoutContext: LayoutContext): Size2? {
        return Size2.ZERO
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> other is ZeroSizeResolver
        }
    }

    override fun hashCode(): Int {
        return Size2.ZERO.hashCode()
    }
}
