/*
 * Navigation event holding three callbacks and a cancelable flag; it stores the callbacks and
 * invokes none of them itself.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

data class NoInternetConnection(
    val openWifi: () -> Unit,
    val cancelAction: () -> Unit,
    val onInternetConnectedAction: () -> Unit,
    val cancelable: Boolean,
) : NavigationUserEvents()
