package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderD extends BindingViewHolder {
   public BindingHolderD(ViewDataBinding binding) {
      super(binding);
   }
}
