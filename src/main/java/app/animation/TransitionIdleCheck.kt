/*
 * Boolean check over a TransitionHost: kind 0 is true only when both current and target state are
 * PostExit, and any other kind returns isRunning().
 */
package app.animation

import app.player.TransitionHost

class TransitionIdleCheck(val transition: TransitionHost, val kind: Int) : () -> Boolean {

    override fun invoke(): Boolean {
        when (this.kind) {
            0 -> return transition.transitionState.currentState() === TransitionPhase.PostExit && transition.targetState.value === TransitionPhase.PostExit
            else ->  return transition.isRunning()
        }
    }
}
