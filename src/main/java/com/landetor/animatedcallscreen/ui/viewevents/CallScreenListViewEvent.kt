package com.landetor.animatedcallscreen.ui.viewevents

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

/**
 * Events of a list of call screens.
 */
sealed class CallScreenListViewEvent

/**
 * A call screen chosen in a list; searchTerm is the query it was found with, if any.
 */
data class CallScreenClickEvent(val callScreen: CallScreenItem, val searchTerm: String? = null) : CallScreenListViewEvent()
