/*
 * Pairs an integer position with a native ad unit ID, both read by Gson.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListAd (
	@SerializedName("position")
	val position : Int,
	@SerializedName("native")
	val adID : String
)
