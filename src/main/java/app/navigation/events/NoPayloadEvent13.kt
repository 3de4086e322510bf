/*
 * Singleton navigation event without fields; every reference is the same shared object.
 */
package app.navigation.events

import com.landetor.core.communication.viewevents.NavigationUserEvents

object NoPayloadEvent13 : NavigationUserEvents()
