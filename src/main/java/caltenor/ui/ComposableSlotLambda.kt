/*
 * Content lambda for a composition whose behavior depends on type. Type 0 remembers one
 * UiStateResetAction over the MutableState in param0 and hands it to ActionHandlers.SheetContent.
 * Any other type emits a ComposeUiNode, sets its measure policy, composition locals, key hash and
 * modifier, then calls param0 as the child content inside that node. p2 must be the Composer and
 * p3 the changed flags, and the result is always Unit.
 */
package caltenor.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.imageload.ActionHandlers

class ComposableSlotLambda(
    private val param0: Any,
    private val type: Int
) : Function3<Any?, Any?, Int, Any?> {
    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Int
    ): Any? {
        when (type) {
            0 -> {
                val changed = p3
                val composer = p2 as Composer
                // When the changed bits masked with 0x11 equal 16 and the composer allows
                // skipping, the group is skipped and nothing is recomposed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    var rememberedValue = composer.rememberedValue()
                    // The action is built only on first composition, and later passes reuse the
                    // remembered instance.
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = UiStateResetAction(7, param0 as MutableState<Any?>)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.endReplaceGroup()
                    ActionHandlers.SheetContent((rememberedValue as () -> Unit), composer, 6)
                }
            }
            else -> {
                val changed = p3
                val composer = p2 as Composer
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowMeasurePolicy = G.v_2.a(G.k_2.c, l0.b_2.n, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = l0.a_2.d(composer, modifier)
                    val function0 = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new node is created while inserting, and on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(function0)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered so that it is applied only on insertion or when
                    // it differs from the last value.
                    if (composer.inserting || composer.rememberedValue() != Integer.valueOf(compositeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash))
                        composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val rowScopeInstance = 0
                    (param0 as Function2<Any?, Int, Unit>).invoke(composer, rowScopeInstance)
                    // Closes the node opened by startReusableNode, so the two calls must stay
                    // paired.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
