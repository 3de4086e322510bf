/*
 * Navigation event with two plain strings; neither is checked for emptiness or format here.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

data class RWIVideoDialog(
    val unlockLabel: String,
    val categoryImageUrl: String,
) : NavigationUserEvents()
