/*
 * Holds one string per JSON key and is filled by Gson, which matches each property to the key in
 * its @SerializedName annotation rather than to the Kotlin name. This is how the key in maps to
 * ind, since in is a Kotlin keyword, and how zh-rTW maps to zh_rTW, since a hyphen is not allowed
 * in an identifier.
 */
package com.landetor.core.dynamic_features.unit_converter.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, yet Gson creates the object without running Kotlin's null
 * checks, so a key absent from the JSON leaves its property null at runtime.
 */
data class CatName(
    @SerializedName("ar")
    val ar: String,
    @SerializedName("bg")
    val bg: String,
    @SerializedName("cs")
    val cs: String,
    @SerializedName("da")
    val da: String,
    @SerializedName("de")
    val de: String,
    @SerializedName("en")
    val en: String,
    @SerializedName("el")
    val el: String,
    @SerializedName("es")
    val es: String,
    @SerializedName("fi")
    val fi: String,
    @SerializedName("fr")
    val fr: String,
    @SerializedName("hi")
    val hi: String,
    @SerializedName("hr")
    val hr: String,
    @SerializedName("hu")
    val hu: String,
    @SerializedName("in")
    val ind: String,
    @SerializedName("it")
    val it: String,
    @SerializedName("iw")
    val iw: String,
    @SerializedName("ja")
    val ja: String,
    @SerializedName("ko")
    val ko: String,
    @SerializedName("ms")
    val ms: String,
    @SerializedName("nb")
    val nb: String,
    @SerializedName("nl")
    val nl: String,
    @SerializedName("pl")
    val pl: String,
    @SerializedName("pt")
    val pt: String,
    @SerializedName("ro")
    val ro: String,
    @SerializedName("ru")
    val ru: String,
    @SerializedName("sk")
    val sk: String,
    @SerializedName("sr")
    val sr: String,
    @SerializedName("sv")
    val sv: String,
    @SerializedName("th")
    val th: String,
    @SerializedName("tr")
    val tr: String,
    @SerializedName("uk")
    val uk: String,
    @SerializedName("vi")
    val vi: String,
    @SerializedName("zh")
    val zh: String,
    @SerializedName("zh-rTW")
    val zh_rTW: String
)
