package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderF extends BindingViewHolder {
   public BindingHolderF(ViewDataBinding binding) {
      super(binding);
   }
}
