/*
 * Room row of song_table keyed by id; @Parcelize makes it Parcelable, and since every property has
 * a default, a Song can also be created with no arguments.
 */
package com.landetor.core.dynamic_features.mellera.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "song_table")
class Song(
    @PrimaryKey var id: String = "",
    var categoryID: String = "",
    var name: String = "",
    var song_url: String = "",
    var image_url: String = "",
    var licence: String = "",
    var licence_url: String = "",
    var author: String = "",
    var author_url: String = "",
    var bio: String = "",
    var compositor: String = "",
    var sorting_order: Int = 0
) : Parcelable
