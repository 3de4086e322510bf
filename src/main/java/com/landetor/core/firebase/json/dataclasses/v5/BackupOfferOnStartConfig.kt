package com.landetor.core.firebase.json.dataclasses.v5

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every c_2 key here is spelled exactly like its property, snake_case included.
 */
data class BackupOfferOnStartConfig(
    @c_2("identifier") val identifier: identifierType,
    @c_2("offer_id") val offer_id: String,
    @c_2("plan_id") val plan_id: String,
    @c_2("product_id") val product_id: String,
    @c_2("design_variant") val design_variant: String,
    @c_2("enabled") val enabled: Boolean
)
