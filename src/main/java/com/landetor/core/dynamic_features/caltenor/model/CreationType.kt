/*
 * Two serializable creation kinds, encoded by their exact lowercase constant names.
 */
package com.landetor.core.dynamic_features.caltenor.model

import kotlinx.serialization.Serializable

@Serializable
enum class CreationType {
    newSong,
    similarSong
}
