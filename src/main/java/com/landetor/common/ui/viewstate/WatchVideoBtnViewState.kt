/*
 * Represents one of three singleton variants of a watch-video button, each paired with a getter
 * that is true only for that variant.
 */
package com.landetor.common.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class WatchVideoBtnViewState : BaseViewState {
    object Variant1 : WatchVideoBtnViewState()
    object Variant2 : WatchVideoBtnViewState()
    object Variant3 : WatchVideoBtnViewState()

    val isVariant1 get() = this is Variant1
    val isVariant2 get() = this is Variant2
    val isVariant3 get() = this is Variant3

}
