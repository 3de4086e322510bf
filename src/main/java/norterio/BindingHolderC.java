package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderC extends BindingViewHolder {
   public BindingHolderC(ViewDataBinding binding) {
      super(binding);
   }
}
