/*
 * Draws the outline of a rounded rectangle twice over the whole draw area. Both strokes use one
 * sweep gradient that is centred on the area and rotated by the current rotation value. Each Paint
 * comes from ActionHandlers.createStrokePaint with the same gradient and colorArgb. The two paints
 * differ in a marker value taken from animatable and in the width argument.
 */
package app.ui.buttons

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.SweepGradient
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.imageload.ActionHandlers
import app.player.RotationState

class GradientRingPainter(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val strokeWidth: Float,
    private val sizeFraction: Float,
    private val sweepFactor: Float,
    private val strokeFraction: Float,
    private val rotationAnimation: RotationState,
    private val colorArgb: Int,
    private val cornerRadius: Float
) : Function1<DrawScope, Unit> {


    override operator fun invoke(drawScope: DrawScope) {

        val width = drawScope.size.width

        val height = drawScope.size.height


        // Eight colors match the eight stops below. The first and last colors are equal, so the
        // sweep closes at 360 degrees without a visible seam.
        val colors = intArrayOf(
            0xFFBC82F3.toInt(), // Lavender
            0xFFF5B9EA.toInt(),
            0xFF8D99FF.toInt(),
            0xFFAA6EEE.toInt(),
            0xFFFF6778.toInt(),
            0xFFFFBA71.toInt(),
            0xFFC686FF.toInt(),
            0xFFBC82F3.toInt(),
        )

        val centerX = width / 2f

        val centerY = height / 2f

        val gradient =
            SweepGradient(centerX, centerY, colors, floatArrayOf(0f, .17f, .24f, .35f, .58f, 0.7f, .81f, 1f)).apply {

                val matrix = Matrix()

                // setRotate takes degrees about the centre. For example, a rotation value of 90
                // turns the gradient a quarter turn, and each change to the value spins it
                // further.
                matrix.setRotate(rotationAnimation.valueState.value.toFloat(), centerX, centerY)
                setLocalMatrix(matrix)
            }

        val foregroundPaint: Paint = run {
            val marker = 1f * animatable.value
            ActionHandlers.createStrokePaint(
                gradient,
                colorArgb,
                marker,
                strokeWidth,
            )
        }

        val backgroundPaint: Paint = run {
            // Worked example: sizeFraction 2, sweepFactor 4 and animatable at 0.5 give 0.5 × 0.5 =
            // 0.25. The foreground marker is just animatable.value. A zero sweepFactor gives
            // Infinity or NaN here rather than throwing, because this is float division.
            val marker = (sizeFraction / sweepFactor) * animatable.value
            ActionHandlers.createStrokePaint(
                gradient,
                colorArgb,
                marker,
                strokeFraction,
            )
        }

        // Both rectangles cover the full size with the same corner radius. Since backgroundPaint
        // is used second, its stroke is drawn over the first one.
        val canvas = drawScope.drawContext.canvas
        canvas.nativeCanvas
            .drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, foregroundPaint)

        canvas.nativeCanvas
            .drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, backgroundPaint)

    }
}
