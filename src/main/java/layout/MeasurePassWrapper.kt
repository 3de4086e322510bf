/*
 * Runs the same measure and intrinsic calls as the node, but with this wrapper as the receiver and
 * the wrapped coordinator's measure delegate as the measurable, rather than the coordinator
 * itself. The get method computes each alignment line through H_2.S and records it in
 * cachedAlignmentLines. ApproachLayoutNode.get reads only that cache, so a line is visible there
 * only after this get has been called for it.
 */
package layout

import com.moloco.sdk.internal.publisher.H_2
import measuring.AlignmentLine
import measuring.Measurable
import units.MeasureConstraints

/**
 * [MeasureDelegate] of an [ApproachLayoutNode]: measurement and intrinsics go through the node's
 * modifier, applied to the measure delegate of the wrapped coordinator.
 */
class MeasurePassWrapper(
  val node: ApproachLayoutNode,
) :
  MeasureDelegate(node) {
    override fun measure(constraints: Long): Measurable {
        applyConstraints(constraints)
        MeasureConstraints(constraints)
        with(node) {
            // Both wrapped and its measure delegate must be non-null here, or the non-null
            // assertions throw.
            modifier
                .measure(
                    this@MeasurePassWrapper,
                    wrapped!!.getMeasureDelegate()!!,
                    constraints,
                )
                .also { MeasureDelegate.applyMeasureResult(this@MeasurePassWrapper, it) }
        }

        return this@MeasurePassWrapper
    }

    override fun minIntrinsicWidth(height: Int): Int {
        return with(node) {
            modifier.minIntrinsicWidth(
                this@MeasurePassWrapper,
                wrapped!!.getMeasureDelegate()!!,
                height,
            )
        }
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return with(node) {
            modifier.maxIntrinsicWidth(
                this@MeasurePassWrapper,
                wrapped!!.getMeasureDelegate()!!,
                height,
            )
        }
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return with(node) {
            modifier.minIntrinsicHeight(
                this@MeasurePassWrapper,
                wrapped!!.getMeasureDelegate()!!,
                width,
            )
        }
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return with(node) {
            modifier.maxIntrinsicHeight(
                this@MeasurePassWrapper,
                wrapped!!.getMeasureDelegate()!!,
                width,
            )
        }
    }

    override fun get(alignmentLine: AlignmentLine): Int {
        // Every call recomputes the line and overwrites its cached entry.
        return H_2.S(this, alignmentLine).also { cachedAlignmentLines.put(alignmentLine, it) }
    }
}
