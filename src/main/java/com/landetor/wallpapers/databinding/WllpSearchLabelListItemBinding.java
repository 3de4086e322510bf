/*
 * Declares the binding for the wllp_search_label_list_item layout: a wrapper ConstraintLayout and
 * a TextView named categoryName, plus one bindable String holding the label value. The concrete
 * subclass implements setLabelValue, and getLabelValue returns the stored field. The static
 * inflate and bind methods create or attach a binding for this layout, using the default binding
 * component when none is passed.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.wallpapers.R;

public abstract class WllpSearchLabelListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryName;
    /**
     * Holds the label value; getLabelValue returns it as stored, null included.
     */
    @Bindable
    protected String mLabelValue;
    @NonNull
    public final ConstraintLayout itemWrapper;

    /**
     * Stores the two views found in the layout; localFieldCount is the number of observable fields
     * the subclass tracks.
     */
    public WllpSearchLabelListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView categoryName,
            ConstraintLayout itemWrapper) {
        super(bindingComponent, root, localFieldCount);
        this.categoryName = categoryName;
        this.itemWrapper = itemWrapper;
    }

    public abstract void setLabelValue(@Nullable String labelValue);

    @Nullable
    public String getLabelValue() {
        return mLabelValue;
    }

    @NonNull
    public static WllpSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent with the default component; the view is attached only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WllpSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WllpSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (WllpSearchLabelListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wllp_search_label_list_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static WllpSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WllpSearchLabelListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wllp_search_label_list_item, root, attachToRoot, bindingComponent);
    }
    public static WllpSearchLabelListItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from wllp_search_label_list_item, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WllpSearchLabelListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WllpSearchLabelListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wllp_search_label_list_item);
    }
}
