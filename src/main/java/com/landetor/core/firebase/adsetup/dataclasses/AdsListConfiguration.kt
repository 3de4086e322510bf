/*
 * Shared result of six AdsSetupInterface getters: switch, refresh rate and ListAd entries.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class AdsListConfiguration(
    val isEnabled: Boolean,
    val refreshRate: Int,
    val adIDS: List<ListAd>
)
