package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * offer_duration and offer_reset are plain Ints whose unit and range are not checked here, so zero
 * or negative values pass through unchanged; offers_ids holds AiOffersIds entries, not full
 * AIOffers.
 */
@Keep
data class AIPurchaseOffersConfiguration (

                                        @c_2("offers_ids")
                                        val offers_ids: List<AiOffersIds>,

                                        @c_2("on_start_placement_enabled")
                                        val on_start_placement_enabled: Boolean,

                                        @c_2("go_pro_screen_design")
                                        val go_pro_screen_design: String,

                                        @c_2("offer_duration")
                                        val offer_duration: Int,

                                        @c_2("offer_reset")
                                        val offer_reset: Int,

                                        @c_2("one_time_offer")
                                        val one_time_offer: Boolean,

                                        @c_2("offers_before_ad")
                                        val offers_before_ad: Boolean,

                                        @c_2("billing_on_tap")
                                        val billing_on_tap: Boolean
                                )
