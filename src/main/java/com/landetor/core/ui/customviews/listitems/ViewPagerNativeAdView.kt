package com.landetor.core.ui.customviews.listitems

import android.content.Context

/**
 * Native ad page of the single-item pagers; it shows as the box ad card.
 */
class ViewPagerNativeAdView(context: Context) : NativeBoxAdView(context)
