package com.landetor.core.firebase.json.dataclasses.v6

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
enum class identifierType {
    /**
     * This annotation string starts with a capital, unlike the constant notDefined; the others
     * match their constant names.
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
