/*
 * Gson model that maps the JSON "stickers" array to a list.
 */
package com.landetor.core.dynamic_features.stickers.network.dataclasses

import com.google.gson.annotations.SerializedName

data class BaseStickers(
    @SerializedName("stickers")
    val stickers: List<Sticker>,
)
