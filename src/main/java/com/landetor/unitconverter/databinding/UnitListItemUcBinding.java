/*
 * Abstract data-binding base for one row of the unit list, inflated from
 * R.layout.unit_list_item_uc. It stores the row's views, including an EditText for input and a
 * TextView for the formatted value, plus a bindable UnitUCItem and UnitsListItemUC. A subclass
 * supplies the views through the constructor in a fixed order and implements setUnit and
 * setViewModel; getUnit and getViewModel return only what those setters stored. The non-deprecated
 * inflate and bind methods forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
 */
package com.landetor.unitconverter.databinding;

import com.landetor.unitconverter.ui.interfaces.InterfacesUC.UnitsListItemUC;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for one unit row: an editable value, a formatted value, the unit's name and sign, and
 * wrappers for the active-row look, bound to a UnitUCItem and a UnitsListItemUC.
 */
public abstract class UnitListItemUcBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout activeItemBackground;

    @NonNull
    public final ConstraintLayout activeItemHandle;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView formatedValueTv;

    /**
     * A ConstraintLayout Guideline only positions other views and draws nothing; it is kept here
     * like the other views.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ConstraintLayout itemWrapper;

    @NonNull
    public final ConstraintLayout unitInfoWrap;

    @NonNull
    public final TextView unitName;

    @NonNull
    public final TextView unitSign;

    /**
     * Protected so the subclass's setUnit can store into it; getUnit returns it unchanged, and it
     * is null until set.
     */
    @Bindable
    protected UnitUCItem mUnit;

    /**
     * Likewise filled only through the subclass's setViewModel, and read back as is by
     * getViewModel.
     */
    @Bindable
    protected UnitsListItemUC mViewModel;

    /**
     * Four ConstraintLayout and two TextView parameters share types, so the compiler cannot catch
     * two of them passed in the wrong order; each is stored exactly as received.
     */
    public UnitListItemUcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout activeItemBackground
        , ConstraintLayout activeItemHandle
        , EditText editText
        , TextView formatedValueTv
        , Guideline guideline3
        , ConstraintLayout itemWrapper
        , ConstraintLayout unitInfoWrap
        , TextView unitName
        , TextView unitSign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeItemBackground = activeItemBackground;
        this.activeItemHandle = activeItemHandle;
        this.editText = editText;
        this.formatedValueTv = formatedValueTv;
        this.guideline3 = guideline3;
        this.itemWrapper = itemWrapper;
        this.unitInfoWrap = unitInfoWrap;
        this.unitName = unitName;
        this.unitSign = unitSign;
    }

    public abstract void setUnit(@Nullable UnitUCItem Unit);

    @Nullable
    public UnitUCItem getUnit() {
        return mUnit;
    }

    public abstract void setViewModel(@Nullable UnitsListItemUC ViewModel);

    @Nullable
    public UnitsListItemUC getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UnitListItemUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot decide whether the new row is
        // added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitListItemUcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnitListItemUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row is returned detached.
        return ViewDataBinding.<UnitListItemUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.unit_list_item_uc, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UnitListItemUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnitListItemUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.unit_list_item_uc, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static UnitListItemUcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitListItemUcBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing this binding type for this layout id.
        return (UnitListItemUcBinding)bind(component, view, com.landetor.unitconverter.R.layout.unit_list_item_uc);
    }
}
