/*
 * Holds typed references to the ten views of the section_chooser_set_as_bottom_sheet layout,
 * including a RecyclerView, a NestedScrollView and the close icon, plus a bindable slot for the
 * set-as view model. The inflate and bind factories resolve the layout through ViewDataBinding,
 * which creates the concrete subclass and passes the views to the constructor in parameter order.
 * Callers then supply the model with setViewModel and read it back with getViewModel.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.VellaRaSetAsViewModelInterface;

import com.landetor.common.R;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so the concrete class implements setViewModel and the binding logic. This class only
 * keeps the view fields, each set once.
 */
public abstract class VellaRaSetAsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ConstraintLayout bottomDivider;

  @NonNull
  public final ImageView checkMarkIcon;

  @NonNull
  public final ConstraintLayout handle;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final NestedScrollView offersWrapper;

  @NonNull
  public final ConstraintLayout recyclerWrap;

  /**
   * Held only as a reference: no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView verticalRecyclerView;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected VellaRaSetAsViewModelInterface mViewModel;

  /**
   * Assigns views by parameter position, so the implementation must pass them in exactly this
   * sequence.
   */
  public VellaRaSetAsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionTitle, ConstraintLayout bottomDivider,
      ImageView checkMarkIcon, ConstraintLayout handle, ImageView icClose,
      ConstraintLayout linearLayout, TextView offerTitle, NestedScrollView offersWrapper,
      ConstraintLayout recyclerWrap, RecyclerView verticalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTitle = actionTitle;
    this.bottomDivider = bottomDivider;
    this.checkMarkIcon = checkMarkIcon;
    this.handle = handle;
    this.icClose = icClose;
    this.linearLayout = linearLayout;
    this.offerTitle = offerTitle;
    this.offersWrapper = offersWrapper;
    this.recyclerWrap = recyclerWrap;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  public abstract void setViewModel(@Nullable VellaRaSetAsViewModelInterface viewModel);

  @Nullable
  public VellaRaSetAsViewModelInterface getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static VellaRaSetAsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in one of the two inflateInternal calls, both of which use the same
   * layout id.
   */
  @NonNull
  @Deprecated
  public static VellaRaSetAsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VellaRaSetAsBottomSheetBinding>inflateInternal(inflater, R.layout.section_chooser_set_as_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static VellaRaSetAsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VellaRaSetAsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VellaRaSetAsBottomSheetBinding>inflateInternal(inflater, R.layout.section_chooser_set_as_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using DataBindingUtil's default
   * component.
   */
  public static VellaRaSetAsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VellaRaSetAsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding for the view against this layout id, and the
    // cast narrows the result to this type.
    return (VellaRaSetAsBottomSheetBinding)bind(component, view, R.layout.section_chooser_set_as_bottom_sheet);
  }
}
