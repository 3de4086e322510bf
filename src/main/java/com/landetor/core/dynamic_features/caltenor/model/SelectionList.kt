/*
 * Holds a serializable, replaceable list of SelectedTags entries, empty by default.
 */
package com.landetor.core.dynamic_features.caltenor.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectionList(
    var selected: List<SelectedTags> = emptyList(),
)
