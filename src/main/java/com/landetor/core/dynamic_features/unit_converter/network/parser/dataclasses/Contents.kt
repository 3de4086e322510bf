/*
 * Holds one unit entry that Gson fills from JSON, with each property bound to its snake_case key
 * through SerializedName.
 */
package com.landetor.core.dynamic_features.unit_converter.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

data class Contents(
	@SerializedName("internal_id") val internal_id: String,
	@SerializedName("name") val name: CatName,
	@SerializedName("unit_sign") val unit_sign: String,
	@SerializedName("primary_unit") val primary_unit: Boolean
)
