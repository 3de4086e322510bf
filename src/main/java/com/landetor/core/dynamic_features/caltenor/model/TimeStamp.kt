/*
 * Serializable start-to-end span with an energy label; every field must be present when decoding.
 */
package com.landetor.core.dynamic_features.caltenor.model

import kotlinx.serialization.Serializable

@Serializable
data class TimeStamp (
    val start: Float,
    val end: Float,
    val energy: String
)
