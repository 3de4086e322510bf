/*
 * Navigation event that holds retry and cancel callbacks and a cancelable flag; it stores them and
 * runs neither callback itself.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

data class ErrorGettingDataEvent(
    val retryAction: () -> Unit,
    val cancelAction: () -> Unit,
    val cancelable: Boolean,
) : NavigationUserEvents()
