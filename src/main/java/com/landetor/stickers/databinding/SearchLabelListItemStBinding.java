/*
 * Abstract binding for one search label row: it keeps the row's text view and wrapper as final
 * fields, plus one bindable label string whose setter a subclass supplies. The static factories
 * either inflate the layout or bind an existing view. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones, and those call the ViewDataBinding helpers with this
 * layout's id constant.
 */
package com.landetor.stickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchLabelListItemStBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final ConstraintLayout itemWrapper;
    @Bindable
    protected String mLabelValue;
    /**
     * The subclass resolves the views first and passes them in. The local field count tells the
     * base class how many observables it tracks.
     */
    public SearchLabelListItemStBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView categoryName
        , ConstraintLayout itemWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.itemWrapper = itemWrapper;
    }
    public abstract void setLabelValue(@Nullable String LabelValue);
    @Nullable
    public String getLabelValue() {
        return mLabelValue;
    }
    @NonNull
    public static SearchLabelListItemStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchLabelListItemStBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchLabelListItemStBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchLabelListItemStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All three deprecated factories use the same layout id, so the cast in bind relies on the
        // view having been inflated from that layout.
        return androidx.databinding.ViewDataBinding.<SearchLabelListItemStBinding>inflateInternal(inflater, -2029846522, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchLabelListItemStBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SearchLabelListItemStBinding>inflateInternal(inflater, -2029846522, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchLabelListItemStBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchLabelListItemStBinding)bind(bindingComponent, view, -2029846522);
    }
}
