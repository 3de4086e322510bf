/*
 * Abstract binding for a layout holding a floating play button and a progress bar, exposing both
 * as final fields and offering static bind and inflate entry points. The shorter overloads pass
 * DataBindingUtil's default component to the longer @Deprecated ones. Those longer overloads hand
 * one layout id to ViewDataBinding's bind or inflateInternal and cast the result back to this
 * type. The concrete subclass locates the two views and passes them to the constructor.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ViewExternalSingleRingtonePlayerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton playBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ViewExternalSingleRingtonePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton playBtn, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBtn = playBtn;
    this.progressBar = progressBar;
  }

  public static ViewExternalSingleRingtonePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExternalSingleRingtonePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExternalSingleRingtonePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This integer must match the one in the inflate overloads, or bind and inflate would resolve
    // different layouts.
    return (ViewExternalSingleRingtonePlayerBinding)bind(component, view, 2131558784);
  }

  @Deprecated
  @NonNull
  public static ViewExternalSingleRingtonePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewExternalSingleRingtonePlayerBinding)inflateInternal(inflater, 2131558784, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExternalSingleRingtonePlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExternalSingleRingtonePlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the view comes back detached and gets no layout params
    // from a container.
    return (ViewExternalSingleRingtonePlayerBinding)inflateInternal(inflater, 2131558784, null, false, component);
  }
}
