/*
 * Holds one converter category that Gson fills from JSON, with its unit entries nested as Contents
 * objects.
 */
package com.landetor.core.dynamic_features.unit_converter.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

data class UnitConverterBase(
	@SerializedName("internal_id") val internal_id: String,
	@SerializedName("catname") val catname: CatName,
	@SerializedName("image_url") val image_url: String,
	@SerializedName("number_of_items") val number_of_items: Int,
	@SerializedName("primary_color") val primary_color: String,
	@SerializedName("contents") val contents: List<Contents>
)
