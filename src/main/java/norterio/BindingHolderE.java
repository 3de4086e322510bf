package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderE extends BindingViewHolder {
   public BindingHolderE(ViewDataBinding binding) {
      super(binding);
   }
}
