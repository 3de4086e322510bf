/*
 * Describes one element of the array that CallScreenParser decodes, binding each JSON key to a
 * property.
 */
package com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * Gson decodes the nested catname and contents entries into CategoryName and Contents objects, and
 * reads lock_type_id and number_of_items as Int.
 */
data class CallScreenBase(
    @SerializedName("internal_id") val internal_id : String,
    @SerializedName("catname") val catname : CategoryName,
    @SerializedName("image_url") val image_url : String,
    @SerializedName("lock_type_id") val lock_type_id : Int,
    @SerializedName("number_of_items") val number_of_items : Int,
    @SerializedName("primary_color") val primary_color : String,
    @SerializedName("contents") val contents : List<Contents>
)
