/*
 * Serializable settings holder: unset fields fall back to length 30, file_format "mp3" and empty
 * genre, theme, mood and tempo lists.
 */
package com.landetor.core.dynamic_features.caltenor.model

import kotlinx.serialization.Serializable

@Serializable
data class GeneratorApiBody(
    var length: Int = 30,
    var genres: List<String> = emptyList(),
    var themes: List<String> = emptyList(),
    var moods: List<String> = emptyList(),
    var file_format: String = "mp3",
    var tempo: List<String> = emptyList(),
)
