/*
 * Same fields as UniversalInterstitialAdConfiguration plus an Int delay, all immutable.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class OnScreenChangeInterstitialAdConfiguration(
    val isEnabled: Boolean,
    val frequency: Int,
    val capping: Int,
    val adID: String,
    val delay: Int
)
