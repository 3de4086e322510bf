/*
 * Two-color gradient at a fixed 90 degrees; hashCode and toString fold that constant angle in
 * alongside both colors.
 */
package app.common

/**
 * 渐变数据，角度固定为 90
 *
 * @property startColor 起始颜色
 * @property endColor 终止颜色
 */
data class GradientData(
    val startColor: String,
    val endColor: String
) {
    override fun hashCode(): Int = (90.hashCode() * 31 + startColor.hashCode()) * 31 + endColor.hashCode()

    override fun toString(): String = "GradientData(angle=90, startColor=$startColor, endColor=$endColor)"
}
