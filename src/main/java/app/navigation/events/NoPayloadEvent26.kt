/*
 * Data-free navigation event declared as an object, so one instance is shared everywhere.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

object NoPayloadEvent26 : NavigationUserEvents()
