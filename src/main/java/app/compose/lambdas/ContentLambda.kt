/*
 * Runs two-argument lambdas whose integer kind selects one of several composable bodies or a
 * non-composable drag-end handler. For composable kinds the arguments are the composer and a
 * changed mask, and each branch either skips to the group end or builds its content. Most branches
 * emit one layout node by hand: they build a modifier and measure policy, open a reusable node,
 * create or reuse it, write the policy, locals, key hash and modifier, run the children, then
 * close the node. Slot types depend on kind, so each constructor call and its branch must agree on
 * slot order.
 */
package app.compose.lambdas

import app.animation.AnimationState
import app.color.ColorValue
import app.composables.ComposableContentLambda
import app.composables.ComposableListLambda
import app.composables.CompositionHelpers
import app.content.ScopedContentLambda
import app.bridge.CoroutineLauncher
import app.bridge.CoroutineScope
import app.gestures.DragEndCoroutine
import app.insets.Insets
import app.layout.ArrangementValues
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.ColumnScopeImpl
import app.layout.ContentPadding
import app.layout.RowScopeImpl
import app.measure.MeasurePolicy
import app.measure.MultiContentMeasurePolicy
import app.measure.MultiContentMeasurePolicyImpl
import app.modifiers.InsetsModifiers
import app.node.ComposeNodeCompanion
import app.ops.ComposeOp
import app.render.Alignments
import app.render.ComposedModifiers
import app.render.EmptyModifier
import app.render.Modifier2
import app.state.SwipeController
import app.theme.ContentColors
import app.theme.ThemedContentLambda
import app.widgets.LayoutState
import app.widgets.StateMeasurePolicy
import app.widgets.WidgetDefaults
import app.widgets.WidgetSpacing
import app.window.PopupProperties
import app.window.Popups
import app.window.PositionProvider
import app.window.StateReader
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.MutableState
import runtime.util.ComposableLambdaImpl
import runtime.util.ComposeUtils

/**
 * Holds three captured slots plus kind. What each slot holds depends on kind and is fixed by
 * whoever constructs the instance.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Puts insets first and modifier second with kind 3, matching the casts in that branch.
     */
    constructor(modifier: Modifier2, insets: Insets, content: ComposableLambdaImpl) : this(insets, modifier, 3, content)

    /**
     * For composable kinds, a is the composer and b is the changed mask. For the drag branch, a is
     * the drag amount and b is unused.
     */
    override fun invoke(a: Any?, b: Any?) {
        // This value is fetched for every kind, though only kinds 6, 5 and 4 use it.
        val emptyModifier = EmptyModifier.instance
        when (kind) {
            6 -> {
                val composer = a as Composer
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer reports skipping. With b = 2 while skipping, the code jumps to the
                // group end, while b = 0 or b = 3 always rebuilds. Every composable branch repeats
                // this test.
                if (((b as Number).toInt() and 0x3) != 0x2 || !(composer as ComposerImpl).getSkipping()) {
                    val modifier = androidx.compose.ui.layout.a_2.c(emptyModifier, "Container")
                    val reader = StateReader(first as MutableState<*>)
                    val baseValue = WidgetDefaults.baseValue
                    // The draw step uses a ComposeOp of kind 5 that combines a StateReader over
                    // the captured mutable state with the padding from the second slot.
                    val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, ComposeOp(5, reader, second as ContentPadding))
                    val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true)
                    // Emits the layout node and applies its policy, locals and modifier
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, drawModifier)
                    val factory = ComposeNodeCompanion.factory
                    // The node must be created or reused before its setters run, and end(true)
                    // closes the node that startReusableNode opened, so these calls keep this
                    // order.
                    impl.startReusableNode()
                    // createNode runs only while new content is being inserted. On recomposition,
                    // useNode picks up the existing node instead.
                    if (impl.inserting) impl.createNode(factory)
                    else impl.useNode()
                    ComposerUtils.set(composer, policy, ComposeNodeCompanion.setMeasurePolicy)
                    ComposerUtils.set(composer, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                    val keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node skips the update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) CompositionHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    ComposerUtils.set(composer, materialized, ComposeNodeCompanion.setModifier)
                    (third as (Any?, Any?) -> Any?).invoke(composer, 0)
                    impl.end(true)
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            // Shows a popup positioned by the provider in the first slot, with properties from the
            // second slot and content from the third.
            1 -> {
                val composer = a as Composer
                if (((b as Number).toInt() and 0x3) != 0x2 || !(composer as ComposerImpl).getSkipping()) {
                    val positionProvider = first as PositionProvider
                    val content = third as ComposableLambdaImpl
                    Popups.popup(positionProvider, second as PopupProperties, content, composer, 0)
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            5 -> {
                val composer = a as Composer
                if (((b as Number).toInt() and 0x3) != 0x2 || !(composer as ComposerImpl).getSkipping()) {
                    val scope = composer as ComposerImpl
                    // Each rememberedValue call reads the next stored slot in order. The
                    // ComposerEmpty.value sentinel means nothing is stored yet, so a new
                    // LayoutState is created and remembered. The three remember steps in this
                    // branch must keep their order across recompositions.
                    var holder = scope.rememberedValue()
                    val empty = ComposerEmpty.value
                    if (holder === empty) { holder = LayoutState(); scope.updateRememberedValue(holder) }
                    val layoutState = holder as LayoutState
                    val modifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0f)
                    val body = third as Function3<*, *, *, *>
                    // The body from the third slot is wrapped together with layoutState in a
                    // ScopedContentLambda of kind 12.
                    val bodyLambda = ComposeUtils.composableLambda(1236693605, scope, ScopedContentLambda(12, body, layoutState))
                    // The children are listed as the first slot, the second slot, then the wrapped
                    // body, and they all become content of one node.
                    val children = listOf<Function2<*, *, *>>(first as ComposableLambdaImpl, second as Function2<*, *, *>, bodyLambda)
                    var holder2 = scope.rememberedValue()
                    // The policy is built once from the same LayoutState remembered above, so
                    // layout and body share that state.
                    if (holder2 === empty) { holder2 = StateMeasurePolicy(layoutState); scope.updateRememberedValue(holder2) }
                    val multiPolicy = holder2 as MultiContentMeasurePolicy
                    val listLambda = ComposableListLambda(children, 4)
                    val content = ComposableLambdaImpl(-1953651383, listLambda, true)
                    var holder3 = scope.rememberedValue()
                    // The multi-content policy is adapted to a plain MeasurePolicy and remembered,
                    // so the node keeps one policy instance.
                    if (holder3 === empty) { holder3 = MultiContentMeasurePolicyImpl(multiPolicy); scope.updateRememberedValue(holder3) }
                    val policy = holder3 as MeasurePolicy
                    val keyHash = scope.compoundKeyHash
                    val localMap = scope.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(scope, modifier)
                    val factory = ComposeNodeCompanion.factory
                    scope.startReusableNode()
                    if (scope.inserting) scope.createNode(factory)
                    else scope.useNode()
                    ComposerUtils.set(scope, policy, ComposeNodeCompanion.setMeasurePolicy)
                    ComposerUtils.set(scope, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                    val keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash
                    if (scope.inserting || scope.rememberedValue() != keyHash) CompositionHelpers.updateCompositeKeyHash(keyHash, scope, keyHash, keyHashSetter)
                    ComposerUtils.set(scope, materialized, ComposeNodeCompanion.setModifier)
                    // Runs the three children through ComposableListLambda inside the node just
                    // opened.
                    content.invoke(scope, 0)
                    scope.end(true)
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            3 -> {
                val composer = a as Composer
                if (((b as Number).toInt() and 0x3) != 0x2 || !(composer as ComposerImpl).getSkipping()) {
                    val verticalPadding = WidgetSpacing.verticalPadding
                    // The modifier from the second slot gets vertical padding and a further
                    // wrapper, and insetsPadding with the captured insets is applied last.
                    val modifier = InsetsModifiers.insetsPadding(
                        androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.b_2.l(second as Modifier2, 0.0f, verticalPadding, 1)),
                        first as Insets
                    )
                    // The column arranges children from the top and aligns them to the start.
                    val policy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.top, Alignments.start, composer, 0)
                    val c = composer as ComposerImpl
                    val keyHash = c.compoundKeyHash
                    val localMap = c.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = ComposeNodeCompanion.factory
                    c.startReusableNode()
                    if (c.inserting) c.createNode(factory)
                    else c.useNode()
                    ComposerUtils.set(composer, policy, ComposeNodeCompanion.setMeasurePolicy)
                    ComposerUtils.set(composer, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                    val keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) CompositionHelpers.updateCompositeKeyHash(keyHash, c, keyHash, keyHashSetter)
                    ComposerUtils.set(composer, materialized, ComposeNodeCompanion.setModifier)
                    (third as ComposableLambdaImpl).invoke(ColumnScopeImpl.instance, composer, 0x6)
                    c.end(true)
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            4 -> {
                val composer = a as Composer
                if (((b as Number).toInt() and 0x3) != 0x2 || !(composer as ComposerImpl).getSkipping()) {
                    // The box takes weight 1 in a row. The first padding value is
                    // horizontalPadding only when the first slot is non-null, and the third
                    // padding value is horizontalPadding only when the second slot is non-null.
                    // For example, a set first slot and a null second slot give horizontalPadding
                    // and 0.
                    val modifier = androidx.compose.foundation.layout.b_2.n(
                        RowScopeImpl.weight(RowScopeImpl.instance, emptyModifier, 1.0f),
                        if ((first as Function2<*, *, *>?) != null) WidgetSpacing.horizontalPadding else 0f,
                        0.0f,
                        if ((second as Function2<*, *, *>?) != null) WidgetSpacing.horizontalPadding else 0f,
                        0.0f,
                        10
                    )
                    val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val c = composer as ComposerImpl
                    val keyHash = c.compoundKeyHash
                    val localMap = c.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = ComposeNodeCompanion.factory
                    c.startReusableNode()
                    if (c.inserting) c.createNode(factory)
                    else c.useNode()
                    ComposerUtils.set(composer, policy, ComposeNodeCompanion.setMeasurePolicy)
                    ComposerUtils.set(composer, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                    val keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) CompositionHelpers.updateCompositeKeyHash(keyHash, c, keyHash, keyHashSetter)
                    ComposerUtils.set(composer, materialized, ComposeNodeCompanion.setModifier)
                    (third as ComposableLambdaImpl).invoke(composer, 0)
                    c.end(true)
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            2 -> {
                val composer = a as Composer
                if (((b as Number).toInt() and 0x3) != 0x2 || !(composer as ComposerImpl).getSkipping()) {
                    // Reads the current color from the state in the first slot, so reading it
                    // during composition ties this branch to that state.
                    val color = (first as MutableState<*>).value as ColorValue
                    // A ColorValue rebuilt from the packed value is provided as the local content
                    // color.
                    val provided = ContentColors.local.provides(ColorValue.of(color.packed))
                    val padding = second as ContentPadding
                    val body = third as ComposableLambdaImpl
                    val holder = ComposeUtils.composableLambda(-1699085201, composer, ThemedContentLambda(padding, body, 1))
                    // The themed lambda, which carries the padding and body, runs inside that
                    // provider.
                    ComposerUtils.provide(provided, holder, composer, 0x38)
                } else (composer as ComposerImpl).skipToGroupEnd()
            }
            0 -> {
                val composer = a as Composer
                val changed = (b as Number).toInt()
                // Uses the same skip rule with the test inverted: skip when the bits equal 2 and
                // the composer is skipping, otherwise build.
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).getSkipping()) (composer as ComposerImpl).skipToGroupEnd()
                else {
                    val popupOp = third as ComposeOp
                    val controller = first as TaskController
                    // The popup op and controller are captured in a composable lambda that becomes
                    // the container's content.
                    val content = ComposeUtils.composableLambda(1156688164, composer, ComposableContentLambda(2, popupOp, controller))
                    TaskHost.container(
                        controller,
                        second as Modifier2,
                        content,
                        composer, 384
                    )
                }
            }
            else -> {
                // This is the non-composable path: a carries the drag amount as any Number,
                // converted to Float.
                val dragAmount = (a as Number).toFloat()
                val controller = third as SwipeController
                val animation = second as AnimationState
                val coroutine = DragEndCoroutine(dragAmount, animation, controller, null)
                // Launches DragEndCoroutine on the captured scope with the amount, the animation
                // state and the swipe controller.
                CoroutineLauncher.launch(first as CoroutineScope, null, null, coroutine, 3)
            }
        }
    }
}
