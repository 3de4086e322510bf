package com.landetor.core.firebase.json.dataclasses.v5

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class PurchaseOffersConfiguration(
    @c_2("backup_offer_on_start") val backup_offer_on_start: BackupOfferOnStartConfig,
    @c_2("offers_ids") val offers_ids: List<OffersIds>,
    @c_2("on_start_placement_enabled") val on_start_placement_enabled: Boolean,
    @c_2("on_start_placement_design") val on_start_placement_design: String,
    @c_2("offer_duration") val offer_duration: Int,
    @c_2("offer_reset") val offer_reset: Int,
    @c_2("one_time_offer") val one_time_offer: Boolean,
    @c_2("starts_before_ad") val starts_before_ad: Boolean
)
