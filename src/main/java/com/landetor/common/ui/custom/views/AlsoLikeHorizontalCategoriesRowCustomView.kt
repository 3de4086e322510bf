/*
 * Compound view whose whole content is the horizontal_categories_also_like layout, inflated into
 * itself when the view is constructed.
 */
package com.landetor.common.ui.custom.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.common.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlsoLikeHorizontalCategoriesRowCustomView @Inject constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    init {
        // Passing this as the root attaches the inflated layout to this view, so no separate
        // addView call is needed.
        inflate(context, R.layout.horizontal_categories_also_like, this)
    }
}
