/*
 * Describes one unit within a category: its id, localized name, sign, and a flag marking it as the
 * primary unit.
 */
package com.landetor.core.network.parser.unitconverter.dataclasses

import com.google.gson.annotations.SerializedName

data class Contents(
    @SerializedName("internal_id")
    val internal_id: String,

    @SerializedName("name")
    val name: UnitName,

    @SerializedName("unit_sign")
    val unit_sign: String,

    @SerializedName("primary_unit")
    val primary_unit: Boolean
)
