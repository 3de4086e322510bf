/*
 * Sealed root type for navigation events raised by the user, kept by name under shrinking.
 */
package com.landetor.core.communication.viewevents

import androidx.annotation.Keep

@Keep
sealed class NavigationUserEvents {
}
