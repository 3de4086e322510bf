/*
 * The values that the identifier fields in the offer configs take when parsed from JSON strings.
 */
package com.landetor.core.firebase.json.dataclasses.v5

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class identifierType {
    /**
     * Only this key differs in case from its constant.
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
