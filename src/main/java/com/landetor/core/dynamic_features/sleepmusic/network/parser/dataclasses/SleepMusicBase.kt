/*
 * Gson decodes a category record into this class, with a nested CategoryName and a list of
 * Contents items that use the same key-based mapping.
 */
package com.landetor.core.dynamic_features.sleepmusic.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * number_of_items is read from its own JSON key, apart from the contents list, whose size is
 * whatever the parsed array holds.
 */
data class SleepMusicBase(
    @SerializedName("internal_id")
    val internal_id: String,
    @SerializedName("catname")
    val catname: CategoryName,
    @SerializedName("image_url")
    val image_url: String,
    @SerializedName("lock_type_id")
    val lock_type_id: Int,
    @SerializedName("number_of_items")
    val number_of_items: Int,
    @SerializedName("primary_color")
    val primary_color: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("contents")
    val contents: List<Contents>
)
