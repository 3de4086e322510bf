/*
 * Gson model for each element of the array EvvaTorParser reads. Gson fills fields by reflection,
 * so a missing key can leave a non-null property null at runtime.
 */
package com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes

import com.google.gson.annotations.SerializedName

data class EvvaTorBase(
    @SerializedName("internal_id") val internal_id: String,
    @SerializedName("catname") val catname: SoundName,
    @SerializedName("image_url") val image_url: String,
    @SerializedName("lock_type_id") val lock_type_id: Int,
    @SerializedName("number_of_items") val number_of_items: Int,
    @SerializedName("primary_color") val primary_color: String,
    @SerializedName("order") val order: Int,
    @SerializedName("contents") val contents: List<Contents>
)
