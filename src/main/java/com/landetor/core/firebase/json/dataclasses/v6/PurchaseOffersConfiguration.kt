/*
 * Top-level Gson model for the purchase offers configuration, read as a single JSON object. It
 * nests one BackupOfferOnStartConfig and a list of OffersIds, and both of those use identifierType
 * for their identifier.
 */
package com.landetor.core.firebase.json.dataclasses.v6

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson builds and fills by
 * reflection.
 */
@Keep
data class PurchaseOffersConfiguration(
    @SerializedName(value = "backup_offer_on_start")  val backup_offer_on_start: BackupOfferOnStartConfig,
    @SerializedName(value = "offers_ids")  val offers_ids: List<OffersIds>,
    @SerializedName(value = "on_start_placement_enabled")  val on_start_placement_enabled: Boolean,
    @SerializedName(value = "go_pro_screen_design")  val go_pro_screen_design: String,
    @SerializedName(value = "offer_duration")  val offer_duration: Int,
    @SerializedName(value = "offer_reset")  val offer_reset: Int,
    @SerializedName(value = "one_time_offer")  val one_time_offer: Boolean,
    @SerializedName(value = "offers_before_ad")  val offers_before_ad: Boolean,
    @SerializedName(value = "billing_on_tap")  val billing_on_tap: Boolean
)
