package com.landetor.core.firebase.json.dataclasses.v6

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Groups the on-start backup offer, the offers_ids list and display flags; offer_duration and
 * offer_reset are plain Ints whose unit is not set here.
 */
@Keep
data class PurchaseOffersConfiguration(
    @c_2(value = "backup_offer_on_start")  val backup_offer_on_start: BackupOfferOnStartConfig,
    @c_2(value = "offers_ids")  val offers_ids: List<OffersIds>,
    @c_2(value = "on_start_placement_enabled")  val on_start_placement_enabled: Boolean,
    @c_2(value = "go_pro_screen_design")  val go_pro_screen_design: String,
    @c_2(value = "offer_duration")  val offer_duration: Int,
    @c_2(value = "offer_reset")  val offer_reset: Int,
    @c_2(value = "one_time_offer")  val one_time_offer: Boolean,
    @c_2(value = "offers_before_ad")  val offers_before_ad: Boolean,
    @c_2(value = "billing_on_tap")  val billing_on_tap: Boolean
)
