package com.landetor.common.ui.custom.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * Soft dark band drawn under the highlighted section of the module chooser sheet.
 */
class ShadowView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundColor(Color.argb(40, 0, 0, 0))
    }
}
