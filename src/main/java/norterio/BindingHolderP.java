package norterio;

import androidx.databinding.ViewDataBinding;

import base.BindingViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BindingViewHolder.
 */
public final class BindingHolderP extends BindingViewHolder {
   public BindingHolderP(ViewDataBinding binding) {
      super(binding);
   }
}
