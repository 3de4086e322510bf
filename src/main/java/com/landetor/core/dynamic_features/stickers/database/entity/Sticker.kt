/*
 * Holds one sticker's id, category id, image URL and a sort position that has no default and must
 * be supplied.
 */
package com.landetor.core.dynamic_features.stickers.database.entity

class Sticker(
    var id: String = "",
    var categoryID: String = "",
    var image_url: String = "",
    var sorting_order: Int,


    ) {
}
