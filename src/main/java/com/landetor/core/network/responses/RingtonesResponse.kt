/*
 * Holds one ringtone record from a network response, with name and licence defaulting to empty
 * strings.
 */
package com.landetor.core.network.responses

data class RingtonesResponse(
    var categoryID: String,
    var name: String = "",
    var ringtone_url: String,
    var licence: String = "",
    var licence_url: String,
    var author: String,
    var author_url: String,
    var duration: Int
)
