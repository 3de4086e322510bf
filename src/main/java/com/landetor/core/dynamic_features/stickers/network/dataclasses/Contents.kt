/*
 * Gson model for one sticker content entry, holding its image_url string.
 */
package com.landetor.core.dynamic_features.stickers.network.dataclasses

import com.google.gson.annotations.SerializedName

data class Contents(
    @SerializedName("image_url")
    val image_url: String
)
