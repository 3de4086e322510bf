package norterio;

import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.base.BaseViewHolder;

/**
 * Holds no fields and passes the binding unchanged to BaseViewHolder.
 */
public final class BindingHolderQ extends BaseViewHolder {
   public BindingHolderQ(ViewDataBinding binding) {
      super(binding);
   }
}
