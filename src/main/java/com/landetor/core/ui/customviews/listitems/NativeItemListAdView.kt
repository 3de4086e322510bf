package com.landetor.core.ui.customviews.listitems

import android.content.Context

/**
 * Native ad row of the item and also-like lists; it shows like the single-list row.
 */
class NativeItemListAdView(context: Context) : NativeItemListSingleSmallerSizeAdView(context)
