/*
 * Singleton navigation event with no data, so every reference is one shared instance.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

object NoPayloadEvent01 : NavigationUserEvents()
