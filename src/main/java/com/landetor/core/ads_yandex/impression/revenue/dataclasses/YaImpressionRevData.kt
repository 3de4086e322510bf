/*
 * Gson model for impression revenue JSON: every value, revenue amounts included, is kept as a
 * nullable String, so callers must parse any numbers themselves.
 */
package com.landetor.core.ads_yandex.impression.revenue.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-arg constructor exists and a missing network key leaves an
 * empty Network instead of null.
 */
data class YaImpressionRevData(

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("revenueUSD")
    var revenueUSD: String? = null,

    @SerializedName("precision")
    var precision: String? = null,

    @SerializedName("revenue")
    var revenue: String? = null,

    @SerializedName("requestId")
    var requestId: String? = null,

    @SerializedName("blockId")
    var blockId: String? = null,

    @SerializedName("adType")
    var adType: String? = null,

    @SerializedName("ad_unit_id")
    var adUnitId: String? = null,

    @SerializedName("network")
    var network: Network? = Network()

)
