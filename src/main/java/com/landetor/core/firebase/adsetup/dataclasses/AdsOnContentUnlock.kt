/*
 * Content-unlock settings: three flags, an opt-out time, capping and RewardedAdIds.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class AdsOnContentUnlock(
    val isEnabled: Boolean,
    val onSingleItem: Boolean,
    val rwiFirst: Boolean,
    val rwiOptOutTime: Int,
    val capping: Int,
    val adIds: RewardedAdIds
)
