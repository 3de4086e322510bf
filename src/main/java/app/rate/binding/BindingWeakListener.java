package app.rate.binding;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Adds nothing to BindingViewHolder. It only hands the binding to the base constructor.
 */
public final class BindingWeakListener extends BindingViewHolder {
    public BindingWeakListener(ViewDataBinding binding) {
        super(binding);
    }
}
