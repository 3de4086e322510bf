/*
 * Serializable holder for four tag lists (themes, moods, genres, tempos), each holding
 * APIConstants enum entries that may be null.
 */
package com.landetor.core.dynamic_features.caltenor.model

import com.landetor.core.dynamic_features.caltenor.APIConstants
import kotlinx.serialization.Serializable

@Serializable
data class AvailableTagsResponse(
    var themes: List<APIConstants.THEMES?>,
    var moods: List<APIConstants.MOODS?>,
    var genres: List<APIConstants.GENRES?>,
    var tempos: List<APIConstants.TEMPO?>,
)
