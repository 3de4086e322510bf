/*
 * Three singleton button variants, selected from remote config; the isVariant checks let callers
 * test the current variant without writing type checks.
 */
package com.landetor.stickers.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class WatchVideoBtnViewState : BaseViewState{
    object Variant1 : WatchVideoBtnViewState()
    object Variant2 : WatchVideoBtnViewState()
    object Variant3 : WatchVideoBtnViewState()

    fun isVariant1(): Boolean = this is Variant1
    fun isVariant2(): Boolean = this is Variant2
    fun isVariant3(): Boolean = this is Variant3

}
