/*
 * Bottom-screen settings: a switch, a refresh rate, CollapsableLocation entries and BottomAdIds.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class AdsOnBottomScreenConfiguration(
    val isEnabled:Boolean,
    val refreshRate:Int,
    val collapsableFirst:List<CollapsableLocation>,
    val adIds:BottomAdIds
)
