package com.landetor.core.dynamic_features.stickers.network.dataclasses

import wg.c_2

/**
 * Wraps a single image URL stored under the key "image_url".
 */
data class Contents(
    @c_2("image_url")
    val image_url: String
)
