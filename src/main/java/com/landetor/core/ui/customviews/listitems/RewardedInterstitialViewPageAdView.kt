/*
 * A container view that inflates a fixed layout into itself, whichever constructor is used, and
 * adds no behaviour of its own.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.landetor.core.R

class RewardedInterstitialViewPageAdView : RelativeLayout {


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // With this as root, the inflated views become direct content of this container.
        inflate(context, R.layout.rewraded_interstitial_viewpager_ad_layout, this)
    }

}
