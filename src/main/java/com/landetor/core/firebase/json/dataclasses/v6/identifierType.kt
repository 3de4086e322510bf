/*
 * Names the offer periods; each SerializedName gives the JSON string Gson reads and writes for
 * that entry.
 */
package com.landetor.core.firebase.json.dataclasses.v6

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class identifierType {
    /**
     * The JSON value is NotDefined, with a capital N, unlike the Kotlin name.
     */
    @SerializedName("NotDefined")
    notDefined,

    @SerializedName("weekly")
    weekly,

    @SerializedName("yearly")
    yearly,

    @SerializedName("monthly")
    monthly,

    @SerializedName("durable")
    durable
}
