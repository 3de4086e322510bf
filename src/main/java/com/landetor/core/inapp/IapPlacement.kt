/*
 * Names where in-app purchase entry points appear, each mapped to a lowercase string key.
 */
package com.landetor.core.inapp

enum class IapPlacement(val placement: String) {
    HEADER("header"),
    BOX_ITEM("box_item"),
    UNLOCK_CAT("unlock_cat"),
    FOOTER("footer"),
    NO_ADS("no_ads"),
    X_BUTTON("x_button"),
    SPECIAL_OFFER("special_offer"),
    ON_START("on_start"),
    CALTENOR("caltenor");

    companion object {
        /**
         * A single mutable value shared by all callers; it reads HEADER until some code assigns
         * another placement.
         */
        var CURRENT_IAP_PLACEMENT : IapPlacement = HEADER
    }
}
