/*
 * Room entity for one live wallpaper, stored in a table named after the class, holding its
 * category id, display name, preview and video URLs, licence and author credits, and a sort
 * position.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except sorting_order has a default value, so sorting_order must always be passed
 * when a row is constructed.
 */
@Entity
class LiveWallpaper(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    @ColumnInfo(name = "categoryID")
    var categoryID: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "preview_image_url")
    var preview_image_url: String = "",
    @ColumnInfo(name = "video_url")
    var video_url: String = "",
    @ColumnInfo(name = "licence")
    var licence: String = "",
    @ColumnInfo(name = "licence_url")
    var licence_url: String = "",
    @ColumnInfo(name = "author")
    var author: String = "",
    @ColumnInfo(name = "author_url")
    var author_url: String = "",
    @ColumnInfo(name = "sorting_order")
    var sorting_order: Int,
)
