/*
 * Holds a search label list row built from the search_label_list_item_bs layout. It has a wrapper
 * layout, a text view and a single bindable label string. setLabelValue is left abstract, so a
 * concrete subclass decides how the string reaches the text view. The inflate and bind factories
 * fill in the default component, then pass the layout id to ViewDataBinding.
 */
package com.landetor.bird_sounds.databinding;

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

import com.landetor.bird_sounds.R;

public abstract class SearchLabelListItemBsBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final ConstraintLayout itemWrapper;

    /**
     * null until setLabelValue runs. getLabelValue returns the value last stored by the subclass.
     */
    @Bindable
    protected String mLabelValue;

    public SearchLabelListItemBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView categoryName, ConstraintLayout itemWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.itemWrapper = itemWrapper;
    }

    /**
     * The only bindable variable of this row. The subclass writes it into mLabelValue and
     * schedules the view update.
     */
    public abstract void setLabelValue(@Nullable String labelValue);

    @Nullable
    public String getLabelValue() {
        return mLabelValue;
    }

    /**
     * With attachToRoot false, root only lends its layout parameters to the inflated row.
     */
    @NonNull
    public static SearchLabelListItemBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLabelListItemBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchLabelListItemBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_label_list_item_bs, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchLabelListItemBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchLabelListItemBsBinding>inflateInternal(inflater, R.layout.search_label_list_item_bs, null, false, component);
    }

    /**
     * For a row view already inflated from search_label_list_item_bs. Uses the default component.
     */
    public static SearchLabelListItemBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLabelListItemBsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchLabelListItemBsBinding)bind(component, view, R.layout.search_label_list_item_bs);
    }
}
