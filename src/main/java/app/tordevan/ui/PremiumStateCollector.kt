package app.tordevan.ui

import ai.generator.MyWorksViewModel
import caltenor.ui.StateFlowCollector

/**
 * Collects the view model's state flow into the two given states.
 */
class PremiumStateCollector(
    val onLogout: MyWorksViewModel,
    val getCallback: Y.Y_2<*>,
    val onLogoutComplete: Y.Y_2<*>,
) : suspend (Dk.I_2) -> Unit {

    override suspend fun invoke(scope: Dk.I_2) {
        // This suspends for as long as the flow keeps emitting. Cancelling the scope ends the
        // collection.
        onLogout.stateFlow.collect(StateFlowCollector(1, getCallback, onLogoutComplete))
    }
}
