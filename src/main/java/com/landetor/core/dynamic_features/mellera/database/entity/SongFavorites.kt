package com.landetor.core.dynamic_features.mellera.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A row marks a song as favorite; favorite is stored as a nullable INTEGER.
 */
@Parcelize
@Entity(tableName = "song_favorite_table")
class SongFavorites(
    @PrimaryKey var songId: String = "",
    var favorite: Boolean? = null
) : Parcelable
