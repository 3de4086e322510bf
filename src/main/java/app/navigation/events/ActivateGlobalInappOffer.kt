/*
 * Navigation event carrying one IapPlacement; equality, hashing and copy all rest on that single
 * field.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.inapp.IapPlacement

data class ActivateGlobalInappOffer(
    val placement: IapPlacement,
) : NavigationUserEvents()
