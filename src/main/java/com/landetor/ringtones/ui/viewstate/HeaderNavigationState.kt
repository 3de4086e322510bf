/*
 * Three button states for a header's navigation slot; the is-checks let callers test the current
 * state without a when-expression.
 */
package com.landetor.ringtones.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class HeaderNavigationState : BaseViewState {
    object DynamicFeatureNavigation : HeaderNavigationState()
    object BackButton : HeaderNavigationState()
    object NoButton : HeaderNavigationState()

    fun isDynamicFeatureNavigation() = this is DynamicFeatureNavigation
    fun isBackButton() = this is BackButton
    fun isNoButton() = this is NoButton
}
