/*
 * Draws a node's content clipped to the leftmost alpha share of the canvas width at full height,
 * so alpha 0.25 on a 400-pixel-wide canvas leaves x from 0 to 100 visible.
 */
package app.tordevan.ui

import drawing.DrawTransformer
import geometry.SizeMath
import nodes.NodeDrawScope

class AlphaLayerDrawer(val alpha: Float) : Function1<NodeDrawScope, Unit> {
    override fun invoke(scope: NodeDrawScope) {
        val calculatedWidth = SizeMath.width(scope.canvasScope.packedSize()) * alpha
        val canvasScope = scope.canvasScope
        val scopeHeight = SizeMath.height(canvasScope.packedSize())
        val drawContext = canvasScope.drawContext
        val previousSize = drawContext.currentSize()
        drawContext.canvas().save()
        try {
            // Clips the content to the given share of the width.
            (drawContext.transform as DrawTransformer).clipRect(0.0f, 0.0f, calculatedWidth, scopeHeight, 1)
            scope.drawContent()
        } finally {
            drawContext.canvas().restore()
            drawContext.restoreSize(previousSize)
        }
    }
}
