package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds only the app-open ad unit, with no enabled flag.
 */
@Keep
data class AdIDSResume(
    @c_2("appOpen") val appOpen: String
)
