/*
 * Supplies four composable bodies behind one class, chosen by variant: 0 draws a filled back-arrow
 * icon, 1 an image from PainterLookup, 2 a text read from a string resource, and any other value
 * the trailing icon from IconProvider. Shared instances live in the companion, so callers can pass
 * the same object on every composition. Each branch skips itself when the low two bits of changed
 * equal 2 and the composer allows skipping.
 */
package app.tordevan.ui

import common.IconProvider
import composition.ComposerEngine
import composition.ComposerHandle
import graphics.Colors
import graphics.SolidFill
import icons.ArrowBackIcon
import material.IconComposables
import material.TextComposables
import painters.PainterLookup
import paths.PathBuilder
import resources.ResourceComposables
import vector.HorizontalLineNode
import vector.VectorBuilder
import vector.VectorPaths

class ScreenLambdaHolder(val variant: Int) : Function2<ComposerHandle, Int, Unit> {
    companion object {
        @JvmField
        val CASE_0 = ScreenLambdaHolder(0)

        @JvmField
        val CASE_1 = ScreenLambdaHolder(1)

        @JvmField
        val CASE_2 = ScreenLambdaHolder(2)

        /**
         * Variant 3 matches no named branch, so it falls to the else branch like any value other
         * than 0, 1 or 2.
         */
        @JvmField
        val CASE_3 = ScreenLambdaHolder(3)
    }

    override fun invoke(composer: ComposerHandle, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 3) == 2 && (composer as ComposerEngine).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The vector is built on the first call that finds the cache null and reused
                    // afterwards; a builder is created only on that path.
                    var icon = ArrowBackIcon.cachedVector
                    if (icon == null) {
                        // Builds the back arrow vector once and caches it.
                        val builder = VectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyNodes = VectorPaths.EMPTY_NODES
                        val fill = SolidFill(Colors.BLACK)
                        val path = PathBuilder(6)
                        // Traced in absolute coordinates on the 24 by 24 viewport, the outline
                        // runs (20,11), (7.83,11), (13.42,5.41), (12,4), (4,12), (12,20),
                        // (13.41,18.59), (7.83,13), (20,13), then up 2 back to (20,11) before
                        // close.
                        path.moveTo(20.0f, 11.0f)
                        val nodes = path.nodes
                        nodes.add(HorizontalLineNode(7.83f))
                        path.lineToRelative(5.59f, -5.59f)
                        path.lineTo(12.0f, 4.0f)
                        path.lineToRelative(-8.0f, 8.0f)
                        path.lineToRelative(8.0f, 8.0f)
                        path.lineToRelative(1.41f, -1.41f)
                        path.lineTo(7.83f, 13.0f)
                        nodes.add(HorizontalLineNode(20.0f))
                        path.verticalLineToRelative(-2.0f)
                        path.close()
                        VectorBuilder.addPath(builder, nodes, fill)
                        icon = builder.build()
                        ArrowBackIcon.cachedVector = icon
                    }
                    // The icon is drawn with an empty content description.
                    IconComposables.icon(icon, "", null, 0L, composer, 48, 12)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as ComposerEngine).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ResourceComposables.image(
                        PainterLookup.painterFor(-2046689221, composer, 6),
                        "", null, null, null, 0.0f, null, composer, 48, 124
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as ComposerEngine).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposables.text(
                        ResourceComposables.stringResource(composer, 2132017231), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as ComposerEngine).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposables.icon(IconProvider.trailingIcon(), "", null, 0L, composer, 48, 12)
                }
            }
        }
    }
}
