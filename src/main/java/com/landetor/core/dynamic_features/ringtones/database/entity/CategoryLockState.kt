/*
 * Room table holding one lock flag per category id, locked by default until a row sets false.
 */
package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CategoryLockState" )
class CategoryLockState(
        @PrimaryKey(autoGenerate = false) var catId: String = "",
        var isLocked : Boolean = true)
