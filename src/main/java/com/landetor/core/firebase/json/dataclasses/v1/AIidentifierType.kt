package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
 enum class AIidentifierType {
    /**
     * The annotated string "NotDefined" is capitalised, unlike the constant name notDefined.
     */
    @c_2("NotDefined")
    notDefined,
    @c_2("weekly")
    weekly,
    @c_2("yearly")
    yearly,
    @c_2("monthly")
    monthly
}
