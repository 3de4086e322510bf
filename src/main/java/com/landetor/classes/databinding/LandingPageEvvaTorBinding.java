/*
 * Holds references to six views of a landing page layout and one bindable LandingPageViewModel. A
 * subclass implements setViewModel and anything that uses the model. getViewModel returns whatever
 * that setter last stored, or null before it runs. Inflation and binding both use one layout id,
 * and the overloads without a component delegate to the default component.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.ui.viewmodel.LandingPageViewModel;

public abstract class LandingPageEvvaTorBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final ConstraintLayout rowTitleClicker;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Written only by the subclass setter, which is why it is protected rather than private.
   */
  @Bindable
  protected LandingPageViewModel mViewModel;

  /**
   * Views are assigned by parameter position; textView5, textView7 and rowTitle share a type, so
   * swapping them at the call site would compile and go unnoticed.
   */
  public LandingPageEvvaTorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button2, ImageView imageView5, TextView rowTitle,
      ConstraintLayout rowTitleClicker, TextView textView5, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.imageView5 = imageView5;
    this.rowTitle = rowTitle;
    this.rowTitleClicker = rowTitleClicker;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  /**
   * Abstract: the subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LandingPageViewModel viewModel);

  @Nullable
  public LandingPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LandingPageEvvaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandingPageEvvaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingPageEvvaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id in every inflate and bind path keeps them consistent.
    return ViewDataBinding.<LandingPageEvvaTorBinding>inflateInternal(inflater, 2131558582, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LandingPageEvvaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<LandingPageEvvaTorBinding>inflateInternal(inflater, 2131558582, null, false, component);
  }

  public static LandingPageEvvaTorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingPageEvvaTorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (LandingPageEvvaTorBinding)bind(component, view, 2131558582);
  }
}
