/*
 * Pairs a call screen with a favorites record that may be null.
 */
package com.landetor.core.dynamic_features.callscreen.database.relations

import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites

data class CallScreenFullData(
    val callScreen: CallScreen,
    val callScreenFavorites: CallScreenFavorites?
)
