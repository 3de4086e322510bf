/*
 * Gson maps this fallback offer description from JSON by the keys in its SerializedName
 * annotations; the identifier field must hold a string that matches one identifierType entry.
 */
package com.landetor.core.firebase.json.dataclasses.v6

import com.google.gson.annotations.SerializedName

data class BackupOfferOnStartConfig(
    @SerializedName(value = "identifier") val identifier: identifierType,
    @SerializedName(value = "offer_id") val offer_id: String,
    @SerializedName(value = "plan_id") val plan_id: String,
    @SerializedName(value = "product_id") val product_id: String,
    @SerializedName(value = "design_variant") val design_variant: String,
    @SerializedName(value = "enabled") val enabled: Boolean
)
