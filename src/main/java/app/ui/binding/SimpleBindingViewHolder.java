/*
 * A concrete holder that only passes a ViewDataBinding to BindingViewHolder and adds nothing of
 * its own.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.app.base.BindingViewHolder;

public final class SimpleBindingViewHolder extends BindingViewHolder {

    public SimpleBindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }
}
