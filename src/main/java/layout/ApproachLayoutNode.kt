/*
 * A layout coordinator that routes measurement, intrinsics, placement and drawing of its wrapped
 * coordinator through a modifier. Measuring applies the constraints, hands the modifier this node
 * and the wrapped coordinator, stores the result and then calls onMeasured. A MeasurePassWrapper
 * serves as the measure delegate and supplies cached alignment lines. It exists from construction
 * when a lookahead root is present, and is otherwise created by ensureMeasureDelegate. Modifiers
 * whose node carries kind bit 0x200 are rejected both at construction and on reassignment.
 */
package layout

import app.render.HoverListenerView
import chain.ChainNode
import com.moloco.sdk.internal.publisher.H_2
import drawing.BrushDefaults
import drawing.CanvasHolder
import drawing.createPaint
import graphics.LayerHandle
import measuring.AlignmentLine
import measuring.Measurable
import paint.PaintDelegate

class ApproachLayoutNode(
  layoutNode: MediaPlayerHolder,
  modifier: CategoryUnitResult
) : FieldLambda(layoutNode) {
  var modifier: CategoryUnitResult = modifier
    set(value) {
      // Reassigning the same modifier skips the check. A different modifier with bit 0x200 throws
      // before the field is written, so the old modifier stays in place.
      if (value != field && ((value as ChainNode).node.kindSet and 0x200) != 0) {
        throw ClassCastException()
      }
      field = value
    }

  /**
   * Created with the node when its layout node has a lookahead root, otherwise on demand in
   * [ensureMeasureDelegate].
   */
  var measureWrapper: MeasurePassWrapper? = null

  init {
    measureWrapper = if (layoutNode.lookaheadRoot != null) MeasurePassWrapper(this) else null
    // Modifiers whose node carries kind bit 0x200 cannot be wrapped by this node.
    if (((modifier as ChainNode).node.kindSet and 0x200) != 0) {
      throw ClassCastException()
    }
  }

  override fun getTail(): ChainNode {
        return (modifier as ChainNode).node
    }

    override fun measure(constraints: Long): Measurable {
    // Constraints must be applied before the modifier measures, and onMeasured runs only after the
    // result is stored.
    applyConstraints(constraints)
    setMeasureResult(
      modifier.measure(
        @Suppress("LocalVariableName")
        this@ApproachLayoutNode,
        wrapped!!,
        constraints,
      )
    )
    onMeasured()
    return this
  }

  override fun ensureMeasureDelegate() {
    if (measureWrapper == null) {
      measureWrapper = MeasurePassWrapper(this)
    }
  }

  /**
   * Returns null until a wrapper has been created, either at construction or by
   * ensureMeasureDelegate.
   */
  override fun getMeasureDelegate(): MeasureDelegate? = measureWrapper

  override fun placeAt(
    position: Long,
    zIndex: Float,
    layerBlock: ((Any?) -> Unit)?
  ) {
    placeSelf(position, zIndex, layerBlock)
    // With shallowPlacing set, only this node's own position is updated; onPlaced and child
    // placement are skipped.
    if (!shallowPlacing) {
      this@ApproachLayoutNode.onPlaced()
      getMeasureResult().placeChildren()
      wrapped!!
    }
  }

  override fun get(alignmentLine: AlignmentLine): Int {
    // When a wrapper exists, only its cache is read, and an uncached line yields Int.MIN_VALUE.
    // Without a wrapper, the call goes to H_2.S.
    return measureWrapper?.let { it ->
      val measurementCache = it.cachedAlignmentLines
      measurementCache[alignmentLine] ?: Int.MIN_VALUE
    } ?: H_2.S(this, alignmentLine)
  }

  override fun minIntrinsicWidth(height: Int): Int = modifier.minIntrinsicWidth(
    @Suppress("LocalVariableName") this@ApproachLayoutNode,
    wrapped!!,
    height,
  )

  override fun maxIntrinsicWidth(height: Int): Int = modifier.maxIntrinsicWidth(
    @Suppress("LocalVariableName") this@ApproachLayoutNode,
    wrapped!!,
    height,
  )

  override fun minIntrinsicHeight(width: Int): Int = modifier.minIntrinsicHeight(
    @Suppress("LocalVariableName") this@ApproachLayoutNode,
    wrapped!!,
    width,
  )

  override fun maxIntrinsicHeight(width: Int): Int = modifier.maxIntrinsicHeight(
    @Suppress("LocalVariableName") this@ApproachLayoutNode,
    wrapped!!,
    width,
  )

  override fun performDraw(canvas: CanvasHolder, graphicsLayer: LayerHandle) {
    // The wrapped content is drawn first, so the bounds border is painted on top of it when the
    // owner's showLayoutBounds is set.
    wrapped!!.draw(canvas, graphicsLayer)
    // Throws ClassCastException if the owner is not a HoverListenerView.
    if ((requireOwner(layoutNode) as HoverListenerView).showLayoutBounds) {
      drawBorder(canvas, modifierBoundsPaint)
    }
  }

  companion object {
    /**
     * One paint with stroke width 1 is shared by every instance.
     */
    val modifierBoundsPaint: PaintDelegate = createPaint().apply {
      setColor(BrushDefaults.outlineColor)
      setStrokeWidth(1.0f)
      setStyle(1)
    }
  }
}
