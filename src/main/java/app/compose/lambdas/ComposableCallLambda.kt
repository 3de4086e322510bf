/*
 * Dispatches a restartable composable call. The composer arrives as the first argument, and kind
 * picks which composable receives the four captured values and the stored changed mask. Each
 * secondary constructor stores its arguments in a slot order that the matching branch of invoke
 * reads back, so the two must change together.
 */
package app.compose.lambdas

import app.player.Animatable2
import app.graphics.IconLayout
import app.icons.IconCatalog
import app.ops.ComposeOp
import app.player.PopupState
import app.render.Modifier2
import app.widgets.BoundaryState
import app.widgets.ButtonHost
import app.widgets.ExceptionBoundary
import kotlin.reflect.KProperty0
import runtime.Composer
import runtime.ComposerUtils
import runtime.util.ComposableLambdaImpl

class ComposableCallLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Stores state first and onClick second, which is the order the kind 3 branch casts them back
     * in.
     */
    constructor(
        onClick: Function0<*>,
        state: BoundaryState,
        animatable: Animatable2,
        content: ComposableLambdaImpl,
        changed: Int,
    ) : this(state, onClick, animatable, content, changed, 3)

    /**
     * The kind 2 layout puts the popup state in the first slot, the click handler second and the
     * modifier third.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier2,
        popupState: PopupState,
        content: ComposableLambdaImpl,
        changed: Int,
    ) : this(popupState, onClick, modifier, content, changed, 2)

    /**
     * Kind 1 keeps the layout in the second slot and the modifier in the third, and invoke swaps
     * them back when it calls icon.
     */
    constructor(
        property: KProperty0<*>,
        modifier: Modifier2,
        layout: IconLayout,
        content: Function2<*, *, *>,
        changed: Int,
    ) : this(property, layout, modifier, content, changed, 1)

    /**
     * The second argument is ignored because the changed mask comes from the constructor. Branches
     * 0 to 3 set bit 0 before calling updateChangedFlags, so changed 4 becomes 5 first. The final
     * branch sets bit 0 on the result instead.
     */
    override fun invoke(a: Any?, b: Any?) {
        val composer = a as Composer
        when (kind) {
            0 -> TaskHost.entryItem(
                first as TaskEntry,
                second as Function0<*>,
                third as Modifier2,
                fourth as ComposeOp,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1)
            )
            1 -> IconCatalog.icon(
                first as KProperty0<*>,
                third as Modifier2,
                second as IconLayout,
                fourth as Function2<*, *, *>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1)
            )
            2 -> ButtonHost.show(
                second as Function0<*>,
                third as Modifier2,
                first as PopupState,
                fourth as ComposableLambdaImpl,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1)
            )
            3 -> ExceptionBoundary.render(
                second as Function0<*>,
                first as BoundaryState,
                third as Animatable2,
                fourth as ComposableLambdaImpl,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1)
            )
            // Recomposes a three-argument composable lambda with its captured arguments
            else -> (first as ComposableLambdaImpl).invoke(
                second,
                third,
                fourth,
                composer,
                ComposerUtils.updateChangedFlags(changed) or 1
            )
        }
    }
}
