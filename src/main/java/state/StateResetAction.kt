package state

import properties.StateProperties
import properties.StateScope

/**
 * Sets [StateProperties.marker] to [Unit] on the given scope.
 */
object StateResetAction : (StateScope) -> Unit {

  override fun invoke(scope: StateScope) {
    // Stores Unit, so the marker is set but carries no data.
    scope[StateProperties.marker] = Unit
  }
}
