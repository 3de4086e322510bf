/*
 * Models a button's display state as one of three singleton variants, with boolean checks so
 * binding expressions can test the current variant.
 */
package com.landetor.classical_music.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class WatchVideoBtnViewState: BaseViewState {

    object Variant1: WatchVideoBtnViewState()

    object Variant2: WatchVideoBtnViewState()

    object Variant3: WatchVideoBtnViewState()

    fun isVariant1(): Boolean {
        return this is Variant1
    }

    fun isVariant2(): Boolean {
        return this is Variant2
    }

    fun isVariant3(): Boolean {
        return this is Variant3
    }
}
