/*
 * Groups an enabled flag, a native-first flag and an AdIDSStart set of IDs.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class AdsOnStartConfiguration(
    val isEnabled: Boolean,
    val nativeFirst: Boolean,
    val adIDS: AdIDSStart
)
