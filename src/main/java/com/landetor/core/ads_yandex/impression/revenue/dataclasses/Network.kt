/*
 * Gson model for the network part of impression data; each field maps one JSON key and stays null
 * when absent.
 */
package com.landetor.core.ads_yandex.impression.revenue.dataclasses

import com.google.gson.annotations.SerializedName

data class Network(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("adapter")
    var adapter: String? = null,

    @SerializedName("ad_unit_id")
    var adUnitId: String? = null

)
