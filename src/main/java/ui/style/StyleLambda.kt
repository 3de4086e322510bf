/*
 * Zero-argument function returning the style's alpha when kind is 0, otherwise the style itself.
 */
package ui.style

import kotlin.jvm.internal.Lambda

class StyleLambda(
    val style: Style,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return style.alpha
            else -> return style
        }
    }
}
