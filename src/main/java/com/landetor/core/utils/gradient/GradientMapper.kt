/*
 * Turns template gradient data into a two-color linear rectangle GradientDrawable. It parses the
 * start and end color strings and maps the angle onto one of the fixed GradientDrawable
 * orientations.
 */
package com.landetor.core.utils.gradient

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.landetor.core.mapper.SyncMapper
import com.landetor.core.utils.TemplateConstants

open class GradientMapper : SyncMapper<TemplateConstants.GradientData, GradientDrawable> {
    override fun map(from: TemplateConstants.GradientData): GradientDrawable {
        val gd = GradientDrawable()
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // a bad template value fails the whole mapping.
        gd.colors = intArrayOf(Color.parseColor(from.startColor), Color.parseColor(from.endColor))
        gd.orientation = convertAngleToGradientOrientation(from.angle)
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        gd.shape = GradientDrawable.RECTANGLE
        return gd
    }

    private fun convertAngleToGradientOrientation(gradientAngle: Int): GradientDrawable.Orientation {
        // Only the eight multiples of 45 from 0 to 315 have their own orientation. Any other
        // value, such as 60 or 360, falls back to TOP_BOTTOM, the same result as 90.
        return when (gradientAngle) {
            90 -> GradientDrawable.Orientation.TOP_BOTTOM
            180 -> GradientDrawable.Orientation.LEFT_RIGHT
            270 -> GradientDrawable.Orientation.BOTTOM_TOP
            0 -> GradientDrawable.Orientation.RIGHT_LEFT
            45 -> GradientDrawable.Orientation.TR_BL
            135 -> GradientDrawable.Orientation.TL_BR
            225 -> GradientDrawable.Orientation.BL_TR
            315 -> GradientDrawable.Orientation.BR_TL
            else -> GradientDrawable.Orientation.TOP_BOTTOM
        }
    }
}
