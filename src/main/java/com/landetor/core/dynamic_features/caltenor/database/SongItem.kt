/*
 * Song row stored in my_works, keyed by mediaId; also Parcelable for passing in Bundles or
 * Intents.
 */
package com.landetor.core.dynamic_features.caltenor.database

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "my_works")
class SongItem(@PrimaryKey var mediaId: String, var name: String, val uri: String,  val duration: Long = 0):Parcelable
