/*
 * Room entity listing favorite call screen ids, at most one row per id.
 */
package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "call_screen_favorites")
class CallScreenFavorites (

    @PrimaryKey
    @ColumnInfo(name = "callScreenId")
    var callScreenId:String = ""
)
