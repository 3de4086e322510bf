/*
 * Holds an enabled flag, Int frequency and capping values, and one ad ID.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class UniversalInterstitialAdConfiguration(
    val isEnabled: Boolean,
    val frequency: Int,
    val capping: Int,
    val adID: String
)
