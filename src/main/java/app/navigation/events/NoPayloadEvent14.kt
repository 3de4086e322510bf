/*
 * Navigation event carrying no data; as an object it exists exactly once.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

object NoPayloadEvent14 : NavigationUserEvents()
