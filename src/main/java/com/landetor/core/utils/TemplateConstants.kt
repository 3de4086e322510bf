package com.landetor.core.utils

import app.common.GradientColors

/**
 * Colour templates of the app's list items.
 */
object TemplateConstants {
    // angle is in degrees, as GradientMapper reads it.
    data class GradientData(val angle: Int, val startColor: String, val endColor: String)

    // The ringtone list gradients, top to bottom, in the order of GradientColors.
    @Suppress("UNCHECKED_CAST")
    val ringtonesGradientArray: List<GradientData> =
        (GradientColors.gradients as List<app.common.GradientData>).map { GradientData(90, it.startColor, it.endColor) }
}
