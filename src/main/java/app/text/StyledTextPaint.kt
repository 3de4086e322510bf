/*
 * A TextPaint that remembers the last applied color, brush, draw style, shadow and text
 * decoration, so each apply method skips work when the value is unchanged. Changes go either
 * straight to this paint or through a lazily created PaintDelegate. A brush either sets a solid
 * color and clears shader state, or builds a shader lazily for each brush and size.
 */
package app.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import drawstyle.DrawStyle
import drawstyle.FillStyle
import drawstyle.StrokeSpec
import geometry.OffsetKt
import geometry.SizeExtensions
import graphics.Brush
import graphics.Color2
import graphics.Shader2
import graphics.ShadowValue
import graphics.SolidColor
import helpers.ViewModelHelper
import paint.PaintDelegate
import runtime.ComposerUtils
import runtime.LazyValue
import ui.style.TextDecoration

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var delegate: PaintDelegate? = null
    /**
     * Creates the delegate on first use and reuses it afterwards.
     */
    fun getDelegate(): PaintDelegate {
        delegate?.let { return it }
        val created = PaintDelegate(this)
        delegate = created
        return created
    }

    @JvmField
    var color: Int = 0
    /**
     * Skips the delegate when the value equals the last one applied; the field starts at 0, so
     * applying 0 first does nothing.
     */
    fun applyColor(new: Int) {
        if (new == color) return
        getDelegate().setMode(new)
        color = new
    }

    @JvmField
    var brush: Brush? = null
    @JvmField
    var shaderSize: SizeExtensions? = null
    @JvmField
    var shaderLazy: LazyValue<Shader>? = null
    /**
     * Null clears all shader state; a solid color is combined with alpha and set directly; a
     * shader brush reuses its cached shader unless the brush or size changed.
     */
    fun applyBrush(new: Brush?, size: Long, alpha: Float) {
        when (new) {
            null -> {
                this.shaderLazy = null
                this.brush = null
                this.shaderSize = null
                shader = null
            }

            is SolidColor -> {
                applyColorValue(ViewModelHelper.withAlpha(new.color, alpha))
            }

            is Shader2 -> {
                if (this.brush != new || shaderSize == null || !SizeExtensions.isEqual(shaderSize!!.packedSize, size)) {
                    // 9205357640488583168L is the sentinel size value; no shader is built for it
                    if (size != 9205357640488583168L) {
                        this.brush = new
                        this.shaderSize = SizeExtensions(size)
                        this.shaderLazy = ComposerUtils.computed { new.createShader(size) }
                    }
                }
                // Runs even when no new shader was built, reapplying the cached one, or null if
                // none exists yet.
                getDelegate().setShader(shaderLazy?.value)
                ConsentRetryAction.applyAlpha(this, alpha)
            }
        }
    }

    /**
     * Setting a color drops any brush and shader, so the solid color is what draws.
     */
    fun applyColorValue(value: Long) {
        // 16L is the sentinel color value and leaves the paint unchanged
        if (value != 16L) {
            setColor(Color2.toArgb(value))
            this.shaderLazy = null
            this.brush = null
            this.shaderSize = null
            shader = null
        }
    }

    @JvmField
    var drawStyle: DrawStyle? = null
    /**
     * Null keeps the current style; a StrokeSpec switches to stroke mode, copies width, miter,
     * join and cap, and clears any path effect.
     */
    fun applyDrawStyle(new: DrawStyle?) {
        if (new == null) return
        if (this.drawStyle != new) {
            drawStyle = new
            when (drawStyle) {
                FillStyle.INSTANCE -> style = Paint.Style.FILL
                is StrokeSpec -> {
                    val value = drawStyle!! as StrokeSpec
                    getDelegate().setStyle(1)
                    getDelegate().setStrokeWidth(value.width)
                    (getDelegate().paint as Paint).strokeMiter = value.miter
                    getDelegate().setStrokeJoin(value.join)
                    getDelegate().setStrokeCap(value.cap)
                    (getDelegate().paint as Paint).pathEffect = null
                }
            }
        }
    }

    @JvmField
    var shadow: ShadowValue? = null
    /**
     * Null keeps the current shadow; NONE clears the shadow layer.
     */
    fun applyShadow(new: ShadowValue?) {
        if (new == null) return
        if (shadow != new) {
            shadow = new
            if (shadow == ShadowValue.NONE) {
                clearShadowLayer()
            } else {
                // A zero radius would remove the platform shadow layer, so it is replaced by the
                // smallest positive float.
                setShadowLayer(
                    shadow!!.radius.takeIf { it != 0f } ?: Float.MIN_VALUE,
                    OffsetKt.offsetX(shadow!!.offset),
                    OffsetKt.offsetY(shadow!!.offset),
                    Color2.toArgb(shadow!!.color)
                )
            }
        }
    }

    @JvmField
    var textDecoration: TextDecoration? = null
    fun applyTextDecoration(new: TextDecoration?) {
        if (new == null) return
        if (textDecoration != new) {
            textDecoration = new
            // bit 1: underline, bit 2: strike-through
            setUnderlineText(if ((textDecoration!!.mask or 1) == textDecoration!!.mask) true else false)
            setStrikeThruText(if ((textDecoration!!.mask or 2) == textDecoration!!.mask) true else false)
        }
    }
}
