/*
 * Holds a unit's name in nine languages; Gson fills each field from the JSON key of the same name,
 * and this set of keys differs from CatName's five.
 */
package com.landetor.core.network.parser.unitconverter.dataclasses

import com.google.gson.annotations.SerializedName

data class UnitName(
    @SerializedName("ar")
    val ar: String,

    @SerializedName("cs")
    val cs: String,

    @SerializedName("da")
    val da: String,

    @SerializedName("de")
    val de: String,

    @SerializedName("en")
    val en: String,

    @SerializedName("es")
    val es: String,

    @SerializedName("fr")
    val fr: String,

    @SerializedName("hr")
    val hr: String,

    @SerializedName("sr")
    val sr: String,
)
