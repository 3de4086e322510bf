/*
 * Describes one song as a serializable record; every field has a default, so JSON lacking some
 * fields still decodes.
 */
package com.landetor.core.dynamic_features.caltenor.model

import kotlinx.serialization.Serializable

@Serializable
data class Song(
    val share_link: String = "",
    val url:String = "",
    val name:String = "",
    val timestamps:List<TimeStamp> = listOf(),
    val length:Float = 0.0f,
    val bpm:Int = 0,
    val custom_tags:String = "",
    val songUID:String = "",
)
