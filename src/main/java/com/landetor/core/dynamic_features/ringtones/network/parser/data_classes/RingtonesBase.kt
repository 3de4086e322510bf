/*
 * Holds one ringtone category as Gson reads it from the network JSON, with each property filled
 * from the key in its SerializedName annotation.
 */
package com.landetor.core.dynamic_features.ringtones.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * The contents array becomes a list of Contents entries, and catname is read into Catname;
 * number_of_items is taken as sent, not counted from that list.
 */
data class RingtonesBase(
    @SerializedName("internal_id")
    val internal_id: String,
    @SerializedName("catname")
    val catname: Catname,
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
