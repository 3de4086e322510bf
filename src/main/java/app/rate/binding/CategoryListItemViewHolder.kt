/*
 * Holds a category list row inflated from its data-binding layout without attaching it to the
 * parent. bind sets the view model and category on the binding, then executePendingBindings
 * applies them at once instead of on the next frame.
 */
package app.rate.binding

import android.view.LayoutInflater
import android.view.ViewGroup

import base.BindingViewHolder

import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBinding
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

import app.bridge.CategoryViewModel2

class CategoryListItemViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BindingViewHolder(CategoryListItemCallscreenBinding.inflate(inflater, viewGroup, false)) {
    fun bind(viewModel: CategoryViewModel2, item: CallScreenCategoryItem) {
        (binding as CategoryListItemCallscreenBinding).viewModel = viewModel
        (binding as CategoryListItemCallscreenBinding).category = item
        (binding as CategoryListItemCallscreenBinding).executePendingBindings()
    }
}
