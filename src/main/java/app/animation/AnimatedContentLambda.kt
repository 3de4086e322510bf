/*
 * Wraps one deferred composable call as a (ComposerHandle, Int) -> Unit so it can be invoked later
 * with a new composer. Each constructor fixes kind and stores the captured arguments as Any?.
 * invoke then picks the target by kind: kind 0 casts them back and calls a_2.a, and kind 1 passes
 * them uncast to the stored block's invokeBlock. Both paths add the incoming composer and
 * recomputed changed flags.
 */
package app.animation

import androidx.compose.animation.a_2
import app.compose.ComposerHandle
import app.compose.ComposerUtils
import app.layout.Modifier2
import app.player.TransitionHost
import runtime.util.ComposableBlock

class AnimatedContentLambda : (ComposerHandle, Int) -> Unit {
    val kind: Int
    val transition: Any?
    val visible: Any?
    val modifier: Any?
    val enter: Any?
    val exit: Any?
    val body: Any?
    val composer: ComposableBlock
    val changed: Int

    constructor(
        transition: TransitionHost,
        visible: Function1<*, *>,
        modifier: Modifier2,
        enter: FlavorColor,
        exit: ExitAnimation,
        body: Function2<*, *, *>,
        composer: ComposableBlock,
        changed: Int
    ) {
        this.kind = 0
        this.transition = transition
        this.visible = visible
        this.modifier = modifier
        this.enter = enter
        this.exit = exit
        this.body = body
        this.composer = composer
        this.changed = changed
    }

    constructor(composer: ComposableBlock, transition: Any?, visible: Any?, modifier: Any?, enter: Any?, exit: Any?, body: Any?, changed: Int) {
        this.kind = 1
        this.composer = composer
        this.transition = transition
        this.visible = visible
        this.modifier = modifier
        this.enter = enter
        this.exit = exit
        this.body = body
        this.changed = changed
    }

    override fun invoke(composer2: ComposerHandle, flags: Int) {
        when (this.kind) {
            // Only the first constructor sets kind 0, and its signature already fixes these types,
            // so the casts match. Here bit 0 is set before updateChangedFlags runs, while kind 1
            // sets it on the result instead.
            0 -> a_2.a(transition as TransitionHost, visible as Function1<*, *>, modifier as Modifier2, enter as FlavorColor, exit as ExitAnimation, body as Function2<*, *, *>, composer, composer2, ComposerUtils.updateChangedFlags(changed or 1))
            else -> composer.invokeBlock(transition, visible, modifier, enter, exit, body, composer2, ComposerUtils.updateChangedFlags(changed) or 1)
        }
    }
}
