/*
 * Pairs the collapsible and native ad ID strings in one immutable value.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class BottomAdIds(
    val collapsibleAdId: String,
    val nativeAdId: String
)
