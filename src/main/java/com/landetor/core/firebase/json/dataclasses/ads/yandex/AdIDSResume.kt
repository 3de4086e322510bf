package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class AdIDSResume(
    @JsonKey("appOpen")
    val appOpen: String
)
