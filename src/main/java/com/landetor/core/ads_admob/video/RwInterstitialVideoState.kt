/*
 * Rewarded interstitial video states, each with a numeric type and span; `valueOf(Int)` looks one
 * up by type.
 */
package com.landetor.core.ads_admob.video

enum class RwInterstitialVideoState(val type: Int, val span:Int) {
    Started(0,1),
    Reworded(1,2),
    Closed(2,3),
    NoFill(3,4),
    Loaded(4, 5),
    Loading(5, 6);

    companion object {
        fun valueOf(type: Int) = values().first { it.type == type }
    }
}
