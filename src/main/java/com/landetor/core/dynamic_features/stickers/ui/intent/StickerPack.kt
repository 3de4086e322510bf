package com.landetor.core.dynamic_features.stickers.ui.intent

/**
 * A stored pack as StickersContentProvider describes it to the apps that add it: the metadata row,
 * and the stickers whose files lie in filesDir/stickers_asset/<identifier>.
 */
class StickerPack(
    val identifier: String,
    val name: String,
    val publisher: String,
    val trayImageFile: String,
    val publisherEmail: String,
    val publisherWebsite: String,
    val privacyPolicyWebsite: String,
    val licenseAgreementWebsite: String,
    val imageDataVersion: String,
    val avoidCache: Boolean,
    val animatedStickerPack: Boolean,
    val iosAppStoreLink: String,
    val stickers: List<Sticker>,
    numberOfStickers: Int,
    val androidPlayStoreLink: String,
    isWhitelisted: Boolean
)
