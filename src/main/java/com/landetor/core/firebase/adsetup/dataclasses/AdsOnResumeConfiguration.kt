/*
 * Resume settings: a switch, frequency and capping Ints, and AdIDSResume identifiers.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class AdsOnResumeConfiguration(
    val isEnabled: Boolean,
    val frequency: Int,
    val capping: Int,
    val adIDS: AdIDSResume
)
