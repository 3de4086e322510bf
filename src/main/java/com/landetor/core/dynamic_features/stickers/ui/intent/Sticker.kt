package com.landetor.core.dynamic_features.stickers.ui.intent

/**
 * One sticker of a StickerPack: its file name in the pack's folder and its emojis.
 */
class Sticker(
    val imageFileName: String,
    val emojis: List<String>,
    numberOfStickers: Int
)
