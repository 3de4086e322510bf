/*
 * Gson maps the JSON key "appOpen" to this single ad unit ID string.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdIDSResume(
    @SerializedName("appOpen")
    val appOpen: String
)
