/*
 * Holds a category's display name in five languages, each read by Gson from the JSON key matching
 * its field name.
 */
package com.landetor.core.network.parser.unitconverter.dataclasses

import com.google.gson.annotations.SerializedName

data class CatName(
    @SerializedName("ar")
    val ar: String,

    @SerializedName("sr")
    val sr: String,

    @SerializedName("da")
    val da: String,

    @SerializedName("de")
    val de: String,

    @SerializedName("en")
    val en: String,
)
