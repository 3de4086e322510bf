package com.landetor.core.dynamic_features.stickers.network.dataclasses

import wg.c_2

/**
 * One sticker entry; its annotation string equals the property name, image_file.
 */
data class Sticker(
    @c_2("image_file")
    val image_file: String,
    )    //Image File name
