/*
 * Gson fills this tree from one JSON object. It holds a backup_offer_on_start block, a list of
 * OffersIds, and flat flags and integers for the on-start placement and offer timing.
 */
package com.landetor.core.firebase.json.dataclasses.v5

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PurchaseOffersConfiguration(
    @SerializedName("backup_offer_on_start") val backup_offer_on_start: BackupOfferOnStartConfig,
    @SerializedName("offers_ids") val offers_ids: List<OffersIds>,
    @SerializedName("on_start_placement_enabled") val on_start_placement_enabled: Boolean,
    @SerializedName("on_start_placement_design") val on_start_placement_design: String,
    @SerializedName("offer_duration") val offer_duration: Int,
    @SerializedName("offer_reset") val offer_reset: Int,
    @SerializedName("one_time_offer") val one_time_offer: Boolean,
    @SerializedName("starts_before_ad") val starts_before_ad: Boolean
)
