package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderG extends BindingViewHolder {
   public BindingHolderG(ViewDataBinding binding) {
      super(binding);
   }
}
