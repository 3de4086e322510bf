/*
 * Wraps a data binding as a RecyclerView holder whose item view is the binding's root, and passes
 * the binding to AdUtils.bindNestedViews once, on construction.
 */
package base

import ads.util.AdUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        AdUtils.bindNestedViews(binding)

    }
}
