/*
 * Holds a single app-open ad ID, read from the JSON key appOpen.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdIDSResume(
    @SerializedName("appOpen") val appOpen: String
)
