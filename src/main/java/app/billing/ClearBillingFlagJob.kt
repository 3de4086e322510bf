/*
 * Resets the manager's readyState to false by emitting on it.
 */
package app.billing

internal class ClearBillingFlagJob(private val viewModel: BillingManager) {

    suspend fun clear() {
        viewModel.readyState.emit(false)
    }
}
