package norterio;

import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.base.BaseViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BaseViewHolder.
 */
public final class BindingHolderP extends BaseViewHolder {
   public BindingHolderP(ViewDataBinding binding) {
      super(binding);
   }
}
