/*
 * Gson-mapped config with a type string and reward category IDs. Both fields are var, so they can
 * be reassigned after parsing.
 */
package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowNotifPredialogConfig(
    @field:SerializedName("type")
    var type: String,
    @field:SerializedName("reward_category_ids")
    var rewardCategoryIds: List<String>
)
