package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import serialization.JsonKey

@Keep
data class AdIDSResume(
    @JsonKey("appOpen")
    val appOpen: String
)
