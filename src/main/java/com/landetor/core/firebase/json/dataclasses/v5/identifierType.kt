package com.landetor.core.firebase.json.dataclasses.v5

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
enum class identifierType {
    /**
     * Only this key differs from its constant's name: "NotDefined" versus notDefined.
     */
    @c_2("NotDefined")
    notDefined,
    @c_2("weekly")
    weekly,
    @c_2("yearly")
    yearly,
    @c_2("monthly")
    monthly,
    @c_2("durable")
    durable
}
