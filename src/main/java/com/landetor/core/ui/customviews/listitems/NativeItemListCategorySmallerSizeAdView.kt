package com.landetor.core.ui.customviews.listitems

import android.content.Context

/**
 * Native ad row of the category lists; it shows like the single-list row.
 */
class NativeItemListCategorySmallerSizeAdView(context: Context) : NativeItemListSingleSmallerSizeAdView(context)
