/*
 * Maps offer identifier strings in JSON to enum constants. Gson reads an unrecognised string as
 * null.
 */
package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
 enum class AIidentifierType {
    @SerializedName("NotDefined")
    notDefined,
    @SerializedName("weekly")
    weekly,
    @SerializedName("yearly")
    yearly,
    @SerializedName("monthly")
    monthly
}
