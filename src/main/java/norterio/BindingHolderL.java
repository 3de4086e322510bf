package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderL extends BindingViewHolder {
   public BindingHolderL(ViewDataBinding binding) {
      super(binding);
   }
}
