/*
 * Pairs an ad ID string with the Int position it is tied to.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class ListAd(
    val position: Int,
    val adID: String
)
