/*
 * Distinguishes pop-up menu variants for list and single fragment contexts.
 */
package com.landetor.classes.ui.customview

enum class PopUpMenuType {
    FRAGMENT_LIST,
    FRAGMENT_SINGLE,
    FRAGMENT_SINGLE_NO_DOWNLOAD,
    FRAGMENT_SINGLE_NATIVE_ACTIVE
}
