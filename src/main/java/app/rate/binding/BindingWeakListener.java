package app.rate.binding;

import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.base.BaseViewHolder;

/**
 * Adds nothing to BaseViewHolder. It only hands the binding to the base constructor.
 */
public final class BindingWeakListener extends BaseViewHolder {
    public BindingWeakListener(ViewDataBinding binding) {
        super(binding);
    }
}
