/*
 * Room relation result that pairs a call screen row with its favorites row matched on
 * callscreen_id; callScreenFavorites is null when no favorite exists.
 */
package com.landetor.core.database.callscreen.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.database.callscreen.entity.CallScreen
import com.landetor.core.database.callscreen.entity.CallScreenFavorites

data class CallScreenFullData(
    @Embedded val callScreen: CallScreen,
    @Relation(parentColumn = "callscreen_id",
              entityColumn = "callscreen_id")
    val callScreenFavorites: CallScreenFavorites?
)
