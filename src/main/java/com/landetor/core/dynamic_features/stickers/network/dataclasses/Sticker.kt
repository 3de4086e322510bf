/*
 * Gson maps the JSON key image_file onto the single image_file field.
 */
package com.landetor.core.dynamic_features.stickers.network.dataclasses

import com.google.gson.annotations.SerializedName

data class Sticker(
    @SerializedName("image_file")
    val image_file: String,
    )    //Image File name
