/*
 * Serializable tag choice pairing a category and a value with an order number, which defaults to
 * 0.
 */
package com.landetor.core.dynamic_features.caltenor.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectedTags(
    var order: Int = 0,
    var category: String = "",
    var value: String = "",
)
