/*
 * Room entity for one row of call_screens, keyed by a string id and tied to its category through
 * categoryID, which getAllCallScreensByCatId filters on. Most columns are strings that default to
 * empty. sorting_order, fake_call_name and fake_phone_number have no default, so every caller must
 * supply them. The last two are among the columns searchCallScreens matches.
 */
package com.landetor.core.dynamic_features.callscreen.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserted with IGNORE by insertAllCallScreens, so a second row with an existing id keeps the
 * stored row.
 */
@Entity(tableName = "call_screens")
class CallScreen(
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

    @ColumnInfo(name = "frame_mask_url")
    var frame_mask_url: String = "",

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

    @ColumnInfo(name = "accept_icon_url")
    var accept_icon_url: String = "",

    @ColumnInfo(name = "decline_icon_url")
    var decline_icon_url: String = "",

    @ColumnInfo(name = "frame_icon_url")
    var frame_icon_url: String = "",

    @ColumnInfo(name = "frame_preview_url")
    var frame_preview_url: String = "",

    @ColumnInfo(name = "fake_call_name")
    var fake_call_name: String,

    @ColumnInfo(name = "fake_phone_number")
    var fake_phone_number: String,
)
