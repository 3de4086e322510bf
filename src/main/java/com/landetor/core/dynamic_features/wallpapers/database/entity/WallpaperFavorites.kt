/*
 * Room entity marking a wallpaper as a favorite, with at most one row per wallpaper id.
 */
package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a wallpaper cascades to its favorite row, and the index on wallpaperId serves that
 * lookup. Inserting the same id twice aborts on the primary key.
 */
@Entity(
    tableName = "wallpaper_favorites",
    foreignKeys = [ForeignKey(
        entity = Wallpaper::class,
        parentColumns = ["id"],
        childColumns = ["wallpaperId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )],
    indices = [Index(
        value = ["wallpaperId"],
        unique = false
    )]
)
class WallpaperFavorites(
    @PrimaryKey
    var wallpaperId: String = "",
    var favorite: Boolean? = null
)
