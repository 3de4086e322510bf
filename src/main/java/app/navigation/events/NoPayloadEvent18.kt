/*
 * Data-free navigation event declared as an object, so every reference is shared.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

object NoPayloadEvent18 : NavigationUserEvents()
