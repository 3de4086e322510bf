package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderI extends BindingViewHolder {
   public BindingHolderI(ViewDataBinding binding) {
      super(binding);
   }
}
