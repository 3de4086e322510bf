/*
 * Parcelable sticker entry whose id and image_url default to empty strings.
 */
package com.landetor.core.dynamic_features.stickers.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerItem(var id: String = "", var image_url: String = "") : Parcelable
