/*
 * Singleton navigation event that holds no data; its type alone identifies it.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

object NoPayloadEvent17 : NavigationUserEvents()
