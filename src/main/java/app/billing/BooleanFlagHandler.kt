package app.billing

import androidx.lifecycle.T
import kotlin.jvm.internal.Ref

/**
 * Stores the incoming value in [firstFlag] and passes both flags with [target] to
 * [BillingManager.updatePremiumState]: mode 0 passes [firstFlag] first, any other mode passes it second.
 */
class BooleanFlagHandler(
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
    private val target: T,
    private val mode: Int
) : (Boolean) -> Unit {

    /**
     * Both modes write the value into firstFlag. Only the argument order to updatePremiumState
     * differs between modes.
     */
    override fun invoke(purchased: Boolean) {
        if (mode == 0) {
            firstFlag.element = purchased
            BillingManager.updatePremiumState(firstFlag, secondFlag, target)
            return
        }
        firstFlag.element = purchased
        BillingManager.updatePremiumState(secondFlag, firstFlag, target)
    }
}
