package com.landetor.core.firebase.json.dataclasses

import androidx.annotation.Keep
import wg.c_2

@Keep
data class PromoPeriod(
    @c_2("start_time") val start_time: Double,
    @c_2("end_time") val end_time: Double
)
