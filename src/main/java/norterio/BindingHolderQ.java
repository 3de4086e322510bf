package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderQ extends BindingViewHolder {
   public BindingHolderQ(ViewDataBinding binding) {
      super(binding);
   }
}
