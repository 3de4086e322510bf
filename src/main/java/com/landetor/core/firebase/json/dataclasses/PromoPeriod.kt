package com.landetor.core.firebase.json.dataclasses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class PromoPeriod(
    @c_2("start_time") val start_time: Double,
    @c_2("end_time") val end_time: Double
)
