package com.landetor.core.firebase.json.dataclasses.v1

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Properties are var, so this config can change after construction.
 */
@Keep
data class ShowNotifPredialogConfig(
    @field:c_2("type")
    var type: String,
    @field:c_2("reward_category_ids")
    var rewardCategoryIds: List<String>
)
