/*
 * Abstract data-binding base for one search-result row, inflated from
 * R.layout.unit_search_list_item_uc. It keeps the arrow image, guideline, wrapper layout, unit
 * name and sign, plus a bindable UnitUCItem and ListItemUC. A subclass passes the views in through
 * the constructor and implements setUnitItem and setViewModel; the getters return whatever those
 * setters stored. Callers get an instance from inflate or bind, and the non-deprecated overloads
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.landetor.unitconverter.databinding;

import com.landetor.unitconverter.ui.interfaces.InterfacesUC.ListItemUC;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem;

/**
 * Binding for one unit row in search results, with a name, a sign and a right arrow, bound to a
 * UnitUCItem and a ListItemUC.
 */
public abstract class UnitSearchListItemUcBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowRight;

    /**
     * A Guideline only positions other views inside the ConstraintLayout and draws nothing.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ConstraintLayout itemWrapper;

    @NonNull
    public final TextView unitName;

    @NonNull
    public final TextView unitSign;

    /**
     * Protected so the subclass's setUnitItem can store into it; getUnitItem returns it unchanged,
     * and it is null until set.
     */
    @Bindable
    protected UnitUCItem mUnitItem;

    /**
     * Typed as ListItemUC despite its name; setViewModel accepts only that type.
     */
    @Bindable
    protected ListItemUC mViewModel;

    /**
     * unitName and unitSign are both TextView, so the compiler would accept them swapped; every
     * view is stored exactly in the order received.
     */
    public UnitSearchListItemUcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowRight
        , Guideline guideline3
        , ConstraintLayout itemWrapper
        , TextView unitName
        , TextView unitSign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.guideline3 = guideline3;
        this.itemWrapper = itemWrapper;
        this.unitName = unitName;
        this.unitSign = unitSign;
    }

    public abstract void setUnitItem(@Nullable UnitUCItem UnitItem);

    @Nullable
    public UnitUCItem getUnitItem() {
        return mUnitItem;
    }

    public abstract void setViewModel(@Nullable ListItemUC ViewModel);

    @Nullable
    public ListItemUC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UnitSearchListItemUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot decide whether the new row is
        // added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitSearchListItemUcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnitSearchListItemUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row is returned detached.
        return ViewDataBinding.<UnitSearchListItemUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.unit_search_list_item_uc, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UnitSearchListItemUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnitSearchListItemUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.unit_search_list_item_uc, root, attachToRoot, component);
    }
    public static UnitSearchListItemUcBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitSearchListItemUcBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing this binding type for this layout id.
        return (UnitSearchListItemUcBinding)bind(component, view, com.landetor.unitconverter.R.layout.unit_search_list_item_uc);
    }
}
