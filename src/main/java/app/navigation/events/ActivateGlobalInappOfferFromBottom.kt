/*
 * Same IapPlacement payload as ActivateGlobalInappOffer, but a separate type, so a match on type
 * tells the two apart.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.inapp.IapPlacement

data class ActivateGlobalInappOfferFromBottom(
    val placement: IapPlacement,
) : NavigationUserEvents()
