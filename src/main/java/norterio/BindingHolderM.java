package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderM extends BindingViewHolder {
   public BindingHolderM(ViewDataBinding binding) {
      super(binding);
   }
}
