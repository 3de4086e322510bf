/*
 * A closed set of premium-related view events: fixed triggers are argument-free singletons, and
 * category-specific ones are data classes carrying a category ID. Because the class is sealed, a
 * `when` over these events can be exhaustive.
 */
package com.landetor.core.communication.viewevents

sealed class PremiumUserEvents{
    object ActivateSpecialOfferOnStart : PremiumUserEvents()
    object ActivateSpecialOfferOnScreenChange : PremiumUserEvents()
    object GoProFromDialog : PremiumUserEvents()
    object GoProFromRingtonesFragment : PremiumUserEvents()
    object GoProFromFooter : PremiumUserEvents()

    object GoProSingleRingtoneFragment : PremiumUserEvents()
    object GoProPromoNotification : PremiumUserEvents()
    object UserBoughtInApp : PremiumUserEvents()
    data class GoProFromList(val catID:String) : PremiumUserEvents()
    data class GoProFromHeader(val catID:String) : PremiumUserEvents()
    /**
     * Unlike the other category events, catID here may be null.
     */
    data class UnlockCategoryOnRvPromoNotification(val catID:String?) : PremiumUserEvents()

    object GoProFromEvvaTorNotification : PremiumUserEvents()
    object GoProStillListeningDialog : PremiumUserEvents()

    object GoProFromMelleRaNotification : PremiumUserEvents()


}
