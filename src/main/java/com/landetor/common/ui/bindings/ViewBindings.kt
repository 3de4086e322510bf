package com.landetor.common.ui.bindings

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso

/**
 * Enables or disables the view and, for a group, every view below it.
 */
fun setAllEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    if (view is ViewGroup) {
        view.children.forEach { setAllEnabled(it, enabled) }
    }
}

/**
 * true shows the view, false removes it from the layout (GONE).
 */
@BindingAdapter("isVisible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Category images of the landing page rows: a non-empty URL is loaded over the placeholder, and an
 * empty or missing one hides the image.
 */
@BindingAdapter("categoryImageUrl", "categoryImagePlaceholder")
fun setImageOrHideCategoryImageView(view: ImageView, url: String?, placeholder: Int) {
    if (url.isNullOrEmpty()) {
        view.visibility = View.GONE
        return
    }
    view.visibility = View.VISIBLE
    val creator = Picasso.get().load(url)
    if (placeholder != 0) creator.placeholder(placeholder)
    creator.into(view)
}
