/*
 * Mutable record of a sound's category, media URLs, licence, author and bio text.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

import java.io.Serializable

/**
 * Serializable; only sorting_order lacks a default, so every caller must pass it.
 */
class Sound(
        var id: String = "",
        var categoryID: String = "",
        var song_url: String = "",
        var image_url: String = "",
        var licence: String = "",
        var licence_url: String = "",
        var author: String = "",
        var author_url: String = "",
        var bio: String = "",
        var sorting_order: Int
) : Serializable {

}
