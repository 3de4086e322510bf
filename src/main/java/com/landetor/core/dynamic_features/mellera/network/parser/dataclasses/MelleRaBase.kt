/*
 * Models a category record parsed by Gson, whose name reuses CategoryName from the callscreen
 * parser and whose items arrive as a list of Contents.
 */
package com.landetor.core.dynamic_features.mellera.network.parser.dataclasses

import com.google.gson.annotations.SerializedName
import com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses.CategoryName

/**
 * number_of_items is read from its own key and is not checked against contents.size.
 */
data class MelleRaBase (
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
    val contents: List<Contents>,
    )
