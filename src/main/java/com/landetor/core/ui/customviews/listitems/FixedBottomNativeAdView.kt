package com.landetor.core.ui.customviews.listitems

import android.content.Context

/**
 * Native ad fixed at the bottom of the screen; it shows as the box ad card.
 */
class FixedBottomNativeAdView(context: Context) : NativeBoxAdView(context)
