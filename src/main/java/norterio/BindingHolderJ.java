package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderJ extends BindingViewHolder {
   public BindingHolderJ(ViewDataBinding binding) {
      super(binding);
   }
}
