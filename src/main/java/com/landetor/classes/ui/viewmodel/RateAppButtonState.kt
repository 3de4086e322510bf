/*
 * Models three button states as singleton objects, with two helpers that test for the two active
 * states by type.
 */
package com.landetor.classes.ui.viewmodel

sealed class RateAppButtonState {
    object Inactive : RateAppButtonState()
    object RateOnGooglePlay : RateAppButtonState()
    object GoToFeedback : RateAppButtonState()

    fun isRateOnGooglePlay() = this is RateOnGooglePlay
    fun isGoToFeedback() = this is GoToFeedback
}
