/*
 * Room table Categories; its string id is the parent key CategoryName rows reference, and deleting
 * a category deletes them.
 */
package com.landetor.core.dynamic_features.ringtones.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Categories"
)
/**
 * Room never generates the id, so callers must set it.
 */
class Category(@PrimaryKey(autoGenerate = false) var id: String = "",


                        var image_url : String,
                        var lock_type: Int = 0 ,
                        var number_of_ringtones : Int = 1,

                        var category_color : String,
                    var sorting_order: kotlin.Int,
)
