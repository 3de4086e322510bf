/*
 * Data-free navigation event declared as an object, giving exactly one instance.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

object NoPayloadEvent22 : NavigationUserEvents()
