package com.landetor.core.firebase.json.dataclasses.v6

import com.google.gson.annotations.SerializedName as c_2

/**
 * Shares identifierType, plan_id and product_id with OffersIds, and adds offer_id, design_variant
 * and enabled.
 */
data class BackupOfferOnStartConfig(
    @c_2(value = "identifier") val identifier: identifierType,
    @c_2(value = "offer_id") val offer_id: String,
    @c_2(value = "plan_id") val plan_id: String,
    @c_2(value = "product_id") val product_id: String,
    @c_2(value = "design_variant") val design_variant: String,
    @c_2(value = "enabled") val enabled: Boolean
)
