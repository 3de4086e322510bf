package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderH extends BindingViewHolder {
   public BindingHolderH(ViewDataBinding binding) {
      super(binding);
   }
}
