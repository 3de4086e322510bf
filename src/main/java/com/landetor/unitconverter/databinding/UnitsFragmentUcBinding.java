/*
 * Gives typed access to the header text, header container, a plain View and the included units
 * list of the units_fragment_uc layout, plus a bindable UnitsListItemUC view model. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's resource
 * id, and uses DataBindingUtil's default component when none is passed. The object returned is a
 * concrete subclass that supplies setViewModel. The included list arrives as its own
 * ViewUnitsListUcBinding, so its RecyclerView is reached through includeList.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.unitconverter.ui.interfaces.InterfacesUC.UnitsListItemUC;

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

import com.landetor.unitconverter.R;

public abstract class UnitsFragmentUcBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerCategoryName;

  @NonNull
  public final ViewUnitsListUcBinding includeList;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected UnitsListItemUC mViewModel;

  /**
   * Receives views the subclass has already located, so each final field is assigned once here and
   * never changes afterwards.
   */
  public UnitsFragmentUcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerCategoryName, ViewUnitsListUcBinding includeList,
      ConstraintLayout mlHeader, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCategoryName = headerCategoryName;
    this.includeList = includeList;
    this.mlHeader = mlHeader;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable UnitsListItemUC viewModel);

  @Nullable
  public UnitsListItemUC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnitsFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitsFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<UnitsFragmentUcBinding>inflateInternal(inflater, R.layout.units_fragment_uc, root, attachToRoot, component);
  }

  @NonNull
  public static UnitsFragmentUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitsFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<UnitsFragmentUcBinding>inflateInternal(inflater, R.layout.units_fragment_uc, null, false, component);
  }

  public static UnitsFragmentUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitsFragmentUcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is a UnitsFragmentUcBinding, so the view
    // passed in must be the root of an inflated units_fragment_uc.
    return (UnitsFragmentUcBinding)bind(component, view, R.layout.units_fragment_uc);
  }
}
