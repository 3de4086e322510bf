/*
 * Describes a sticker pack by its link, image, item count, lock type and sort order; image_url has
 * no default and must be supplied.
 */
package com.landetor.core.dynamic_features.stickers.database.entity

class StickerPack(
    var id: String = "",
    var package_link: String = "",
    var image_url: String,
    var number_of_items: Int = 0,
    var lock_type: Int = 0,
    var order: Int = 0
) {
}
