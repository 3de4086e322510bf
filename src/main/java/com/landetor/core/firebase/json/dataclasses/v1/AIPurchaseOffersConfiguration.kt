/*
 * Groups offer settings parsed by Gson from JSON: the offer ids to use, the go-pro screen design
 * name, integer offer duration and reset values, and flags for start placement, one-time offers,
 * offers before ads and billing on tap.
 */
package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so any key absent from the JSON leaves its field at the
 * JVM default of null, 0 or false.
 */
@Keep
data class AIPurchaseOffersConfiguration (

                                        @SerializedName("offers_ids")
                                        val offers_ids: List<AiOffersIds>,

                                        @SerializedName("on_start_placement_enabled")
                                        val on_start_placement_enabled: Boolean,

                                        @SerializedName("go_pro_screen_design")
                                        val go_pro_screen_design: String,

                                        @SerializedName("offer_duration")
                                        val offer_duration: Int,

                                        @SerializedName("offer_reset")
                                        val offer_reset: Int,

                                        @SerializedName("one_time_offer")
                                        val one_time_offer: Boolean,

                                        @SerializedName("offers_before_ad")
                                        val offers_before_ad: Boolean,

                                        @SerializedName("billing_on_tap")
                                        val billing_on_tap: Boolean
                                )
