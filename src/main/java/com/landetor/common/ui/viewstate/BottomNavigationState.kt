package com.landetor.common.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

/**
 * Whether a module's home screen shows its bottom navigation (and the fixed bottom ad area that
 * sits above it). Module home view models map NavigationStateManager.navigationState onto it.
 */
sealed class BottomNavigationState : BaseViewState {
    object WithBottomNavigation : BottomNavigationState()
    object NoBottomNavigation : BottomNavigationState()

    val isVisible: Boolean
        get() = this is WithBottomNavigation
}
