package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderO extends BindingViewHolder {
   public BindingHolderO(ViewDataBinding binding) {
      super(binding);
   }
}
