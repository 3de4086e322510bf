/*
 * Two states that carry no data and tell whether the favorites list is empty or shows entries.
 */
package com.landetor.common.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class FavoritesViewState : BaseViewState {
    object Empty : FavoritesViewState()
    object Listed : FavoritesViewState()
}
