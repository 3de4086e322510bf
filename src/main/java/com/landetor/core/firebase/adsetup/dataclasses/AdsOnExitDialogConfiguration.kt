/*
 * Exit-dialog settings: a switch, three Int values and one nativeAdId string.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class AdsOnExitDialogConfiguration(
    val isEnabled: Boolean,
    val refreshRate: Int,
    val frequency: Int,
    val capping: Int,
    val nativeAdId: String
)
