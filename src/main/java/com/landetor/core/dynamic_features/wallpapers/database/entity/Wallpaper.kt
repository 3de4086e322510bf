/*
 * Room entity for one wallpaper row, linked to its category through categoryID.
 */
package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Cascade is declared: deleting a category deletes its wallpapers, and changing its id updates
 * them. On insert, categoryID must name an existing category.
 */
@Entity(
    tableName = "wallpaper",
    foreignKeys = [ForeignKey(
        entity = WallpaperCategory::class,
        parentColumns = ["id"],
        childColumns = ["categoryID"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
class Wallpaper(
    @PrimaryKey
    var id: String = "", var categoryID: String = "",
    var name: String = "",
    var preview_image_url: String = "",
    var full_image_url: String = "", var licence: String = "",
    var licence_url: String = "", var author: String = "",
    var author_url: String = "",
    var sorting_order: Int
)
