/*
 * Navigation event wrapping one FunctionsErrorCode, so two events with equal codes compare equal.
 */
package app.navigation.events

import app.cloud.FunctionsErrorCode
import com.landetor.core.communication.viewevents.NavigationUserEvents

data class FireCloudFunctionsErrorDialog(
    val errorCode: FunctionsErrorCode,
) : NavigationUserEvents()
