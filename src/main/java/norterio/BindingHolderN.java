package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderN extends BindingViewHolder {
   public BindingHolderN(ViewDataBinding binding) {
      super(binding);
   }
}
