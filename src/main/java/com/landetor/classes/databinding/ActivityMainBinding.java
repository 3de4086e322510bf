/*
 * Declares the typed view handles of the main activity layout under the data-binding framework and
 * leaves the update logic to a concrete subclass. Each field holds a view or, for the two include
 * fields, the binding of an included layout; the constructor only stores what the subclass passes
 * in. The static inflate and bind overloads fill in the default binding component and funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main, which
 * creates the binding registered for that layout.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landetor.classes.R;
import com.landetor.classes.ui.customview.GoProHeaderBtn;
import com.landetor.classes.ui.customview.PopUpMenu;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final ConstraintLayout bottomSetAsNativeParrent;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ConstraintLayout fullscreenNativeParrent;

  @NonNull
  public final GoProHeaderBtn goProButton;

  @NonNull
  public final ComposeView goProHolder;

  /**
   * Binding of the included header layout; the subclass registers it as a contained binding, so
   * invalidation, pending checks and rebinds cascade into it.
   */
  @NonNull
  public final HeaderViewModuleNameBinding includeModuleName;

  /**
   * The subclass builds this with TooltipTutorialBinding.bind on the mapped view, and passes null
   * when that view is not in the inflated hierarchy.
   */
  @NonNull
  public final TooltipTutorialBinding includeTooltipTutorial;

  @NonNull
  public final ConstraintLayout interstitialBlockingScreen;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final PopUpMenu popupMenu;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ComposeView progressHolder;

  @NonNull
  public final Button searchButtonList;

  @NonNull
  public final Button searchButtonSingle;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the view arguments arrive already cast from the subclass's slot array and are stored without
   * null checks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, TextView appNameLabel,
      ConstraintLayout bottomSetAsNativeParrent, ConstraintLayout constraintLayout2,
      FragmentContainerView fragment, ConstraintLayout fullscreenNativeParrent,
      GoProHeaderBtn goProButton, ComposeView goProHolder,
      HeaderViewModuleNameBinding includeModuleName, TooltipTutorialBinding includeTooltipTutorial,
      ConstraintLayout interstitialBlockingScreen, Button menuButton, PopUpMenu popupMenu,
      ProgressBar progressBarLoading, ComposeView progressHolder, Button searchButtonList,
      Button searchButtonSingle, Button settingsButton, KonfettiView viewKonfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appNameLabel = appNameLabel;
    this.bottomSetAsNativeParrent = bottomSetAsNativeParrent;
    this.constraintLayout2 = constraintLayout2;
    this.fragment = fragment;
    this.fullscreenNativeParrent = fullscreenNativeParrent;
    this.goProButton = goProButton;
    this.goProHolder = goProHolder;
    this.includeModuleName = includeModuleName;
    this.includeTooltipTutorial = includeTooltipTutorial;
    this.interstitialBlockingScreen = interstitialBlockingScreen;
    this.menuButton = menuButton;
    this.popupMenu = popupMenu;
    this.progressBarLoading = progressBarLoading;
    this.progressHolder = progressHolder;
    this.searchButtonList = searchButtonList;
    this.searchButtonSingle = searchButtonSingle;
    this.settingsButton = settingsButton;
    this.viewKonfetti = viewKonfetti;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated overload called with DataBindingUtil.getDefaultComponent(), so
    // callers without a custom component need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main, adds it to root when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching; the caller adds getRoot() to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated R.layout.activity_main, because the layout id passed
   * below selects the binding type that the cast assumes.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
