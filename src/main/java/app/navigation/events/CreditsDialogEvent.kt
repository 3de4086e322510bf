/*
 * Navigation event holding styled text as a Spanned, so any markup spans travel with it.
 */
package app.navigation.events

import android.text.Spanned
import com.landetor.core.communication.viewevents.NavigationUserEvents

data class CreditsDialogEvent(
    val creditsText: Spanned,
) : NavigationUserEvents()
