/*
 * Three onboarding states: waiting for remote, none, or active.
 */
package com.landetor.classes.ui.composable.onboarding.screens

enum class OnBoardingVariantState {
    WaitForRemote,
    NoBoarding,
    BoardingActive
}
