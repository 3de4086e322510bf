/*
 * Composable content for a button: a row whose modifier comes from c_2.f, holding the upper-cased
 * string resource as weighted text followed by a painter icon. invoke follows the composer's node
 * protocol by hand. It starts a node and creates or reuses it, then pushes the measure policy,
 * composition context, composition locals and modifier. It then emits the children and ends the
 * node. The class holds no state, so the single INSTANCE serves every use.
 */
package ui.button

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

import ui.layout.ButtonScope
import ui.layout.Arrangement2
import ui.layout.BoxKt

import layout.ComposeUiNodeFactory

import ui.TextComposable
import ui.ButtonKt

import ui.runtime.ComposerUtils
import ui.runtime.Composer
import ui.runtime.ComposerImpl

import app.layout.IconHolder

import ui.modifier.ComposedModifier
import ui.modifier.Alignment
import ui.modifier.Modifier

import app.ads4.ComposableFactory

import app.ad.StringResources

import ui.graphics.BrushDefaults

import ui.text.TextAlignment

import app.animation.BooleanHashHelper

import java.util.Locale

class ElevatedButtonContent : Function3<ButtonScope, Composer, Int, Unit> {

    // Lays out the upper-cased label and a trailing icon in a row
    override fun invoke(scope: ButtonScope, composer: Composer, intValue: Int) {
        // The mask keeps bits 0 and 4: for example, 18 and 0x11 gives 16, so the group is skipped
        // when the composer also reports skipping, while 17 gives 17 and always recomposes.
        if (intValue and 0x11 == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.Companion
        val fillModifier = c_2.f(modifier, 1.0f)
        val measurePolicy = BoxKt.rowMeasurePolicy(Arrangement2.Horizontal, Alignment.RowAlignment, composer, 54)
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.compoundKeyHash
        val compositionContext = composerImpl.compositionContext()
        val contentModifier = ComposedModifier.materialize(composer, fillModifier)
        val constructor = ComposeUiNodeFactory.Constructor
        composerImpl.startNode()
        // A new node is built from the factory constructor on first composition; on recomposition
        // the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposerUtils.updateNode(composer, measurePolicy, ComposeUiNodeFactory.SetMeasurePolicy)
        ComposerUtils.updateNode(composer, compositionContext, ComposeUiNodeFactory.SetCompositionContext)
        val setModifierFunc = ComposeUiNodeFactory.SetResolvedCompositionLocals
        // Composition locals are reapplied only when inserting or when the remembered key hash
        // differs, so an unchanged key costs no update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            BooleanHashHelper.applyKeyHash(keyHash, composerImpl, keyHash, setModifierFunc)
        }
        ComposerUtils.updateNode(composer, contentModifier, ComposeUiNodeFactory.SetModifier)
        val rowScope = ButtonScope.Instance
        // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such as
        // i upper-case the same everywhere.
        val text = StringResources.stringResource(
            composer,
            2132017327
        ).uppercase(Locale.ROOT)
        val textModifier = rowScope.align(
            ButtonScope.weight(
                rowScope,
                modifier,
                1.0f
            )
        )
        // The same value goes to b_2.n for the text and to c_2.n for the icon, so changing it
        // changes both.
        val horizontalPadding = 24
        TextComposable.Text(
            text,
            b_2.n(
                textModifier,
                horizontalPadding.toFloat(),
                0.0f,
                0.0f,
                0.0f,
                14
            ),
            BrushDefaults.TextColor,
            0L,
            null,
            null,
            IconHolder.ICON,
            0L,
            null,
            TextAlignment(
                3
            ),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1573248,
            0,
            130488
        )
        // The icon gets an empty content description.
        ButtonKt.Icon(
            ComposableFactory.painterResource(
                2131230918,
                composer,
                6
            ),
            "",
            c_2.n(
                modifier,
                horizontalPadding.toFloat()
            ),
            0L,
            composer,
            432,
            8
        )
        // This must pair with startNode above; the text and icon emitted between the two become
        // children of the row node.
        composerImpl.endNode(true)
    }

    companion object {
        @JvmField
        val INSTANCE = ElevatedButtonContent()
    }
}
