/*
 * Binds the tooltip_tutorial layout: a ConstraintLayout root, two ImageViews, a TextView and three
 * ConstraintLayouts found by id. inflate produces the tree and calls bind. bind looks up each id
 * in sequence and constructs the binding or throws for the first missing view. Two fields are easy
 * to confuse: rootView_ is the top-level view returned by getRoot, while rootView is a child whose
 * id is root_view.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.landetor.classes.R;

import androidx.viewbinding.ViewBindings;

public final class TooltipTutorialBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a different view from the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView btnIconSc;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout moduleChooserTutorialWrap;

  /**
   * Found by id root_view below the root, so it is not the top-level view held in rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up with id section_chooser_btn. The field name does not match the id, so search by the
   * id when editing the layout.
   */
  @NonNull
  public final ConstraintLayout vellaRaBtn;

  @NonNull
  public final TextView textView2;

  private TooltipTutorialBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView btnIconSc,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout moduleChooserTutorialWrap,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vellaRaBtn,
      @NonNull TextView textView2) {
    this.rootView_ = rootView_;
    this.btnIconSc = btnIconSc;
    this.imageView5 = imageView5;
    this.moduleChooserTutorialWrap = moduleChooserTutorialWrap;
    this.rootView = rootView;
    this.vellaRaBtn = vellaRaBtn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Returns a detached root; the caller attaches getRoot.
   */
  @NonNull
  public static TooltipTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets a given parent supply layout params without attaching. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.tooltip_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTutorialBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the failure path can report it.
    int id;
    missingId: {
      id = R.id.btn_icon_sc;
      ImageView btnIconSc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_icon_sc);
      if (btnIconSc == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.module_chooser_tutorial_wrap;
      ConstraintLayout moduleChooserTutorialWrap = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.module_chooser_tutorial_wrap);
      if (moduleChooserTutorialWrap == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout so it does not clash with the rootView parameter, which is still
      // needed for the remaining lookups and the constructor call.
      ConstraintLayout rootViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.section_chooser_btn;
      ConstraintLayout vellaRaBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.section_chooser_btn);
      if (vellaRaBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout for rootView_, which throws ClassCastException for
      // any other top-level type.
      return new TooltipTutorialBinding((ConstraintLayout) rootView, btnIconSc, imageView5,
          moduleChooserTutorialWrap, rootViewLayout, vellaRaBtn, textView2);
    }
    // For example, if section_chooser_btn is absent, the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
