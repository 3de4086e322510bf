/*
 * Gson builds one offer entry from JSON: a typed identifier plus plan_id and product_id strings.
 */
package com.landetor.core.firebase.json.dataclasses.v3

import com.google.gson.annotations.SerializedName

data class OffersIds (

	@SerializedName("identifier") val identifier : identifierType,
	@SerializedName("plan_id") val plan_id : String,
	@SerializedName("product_id") val product_id : String
)
