/*
 * Models one unit category as Gson reads it from JSON: id, localized name, image URL, item count,
 * color string and its list of units.
 */
package com.landetor.core.network.parser.unitconverter.dataclasses

import com.google.gson.annotations.SerializedName

data class UnitConverterBase(
    @SerializedName("internal_id")
    val internal_id: String,

    @SerializedName("catname")
    val catname: CatName,

    @SerializedName("image_url")
    val image_url: String,

    @SerializedName("number_of_items")
    val number_of_items: Int,

    @SerializedName("primary_color")
    val primary_color: String,

    @SerializedName("contents")
    val contents: List<Contents>
)
