/*
 * Pairs an interstitial identifier string with a native identifier string.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class AdIDSStart(
    val interstitial: String,
    val native: String
)
