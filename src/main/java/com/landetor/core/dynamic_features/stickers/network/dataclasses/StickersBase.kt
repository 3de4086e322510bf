/*
 * Holds one sticker pack as Gson reads it from JSON; each field takes the key named in its
 * SerializedName, which matches the field name.
 */
package com.landetor.core.dynamic_features.stickers.network.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * number_of_items comes from the JSON as sent, and nothing here checks it against the size of
 * contents.
 */
data class StickersBase(
    @SerializedName("internal_id")
    val internal_id: String, @SerializedName("package_link") val package_link: String, //package link

    @SerializedName("catname")
    val catname: CategoryNames, @SerializedName("image_url") val image_url: String,
    
    @SerializedName("lock_type_id")
    val lock_type_id: Int,
    
    @SerializedName("number_of_items")
    val number_of_items: Int, //number of stickers in pack
    
    @SerializedName("primary_color")
    val primary_color: String, @SerializedName("order") val order: Int,
    @SerializedName("contents")
    val contents:List<Contents>,
    )
