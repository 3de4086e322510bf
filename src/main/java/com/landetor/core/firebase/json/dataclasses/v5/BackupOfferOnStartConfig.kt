package com.landetor.core.firebase.json.dataclasses.v5

import com.google.gson.annotations.SerializedName

/**
 * Every SerializedName key here is spelled exactly like its property, snake_case included.
 */
data class BackupOfferOnStartConfig(
    @SerializedName("identifier") val identifier: identifierType,
    @SerializedName("offer_id") val offer_id: String,
    @SerializedName("plan_id") val plan_id: String,
    @SerializedName("product_id") val product_id: String,
    @SerializedName("design_variant") val design_variant: String,
    @SerializedName("enabled") val enabled: Boolean
)
