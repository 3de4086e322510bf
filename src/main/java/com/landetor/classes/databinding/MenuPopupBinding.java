/*
 * Locates fourteen views of the menu_popup layout by id and keeps them in final fields. These are
 * four entry containers (credits, downloadItem, favorites, settings), their labels and icons, and
 * the menuWrap and rootWrap containers. inflate builds the view tree and hands it to bind. bind
 * checks every id in a fixed order and either constructs the binding or throws, naming the first
 * view it could not find. getRoot returns the top-level ConstraintLayout passed to bind, which is
 * not one of the views looked up by id.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.landetor.classes.R;

import androidx.viewbinding.ViewBindings;

public final class MenuPopupBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; it is not looked up by id and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout credits;

  @NonNull
  public final TextView creditsLabel;

  @NonNull
  public final ConstraintLayout downloadItem;

  @NonNull
  public final TextView downloadLabel;

  @NonNull
  public final ConstraintLayout favorites;

  @NonNull
  public final TextView favoritesLabel;

  @NonNull
  public final ImageView icCredits;

  @NonNull
  public final ImageView icDownload;

  @NonNull
  public final ImageView icFavorites;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final LinearLayout menuWrap;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final TextView settingsLabel;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private MenuPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout credits,
      @NonNull TextView creditsLabel, @NonNull ConstraintLayout downloadItem,
      @NonNull TextView downloadLabel, @NonNull ConstraintLayout favorites,
      @NonNull TextView favoritesLabel, @NonNull ImageView icCredits, @NonNull ImageView icDownload,
      @NonNull ImageView icFavorites, @NonNull ImageView icSettings,
      @NonNull LinearLayout menuWrap, @NonNull ConstraintLayout rootWrap,
      @NonNull ConstraintLayout settings, @NonNull TextView settingsLabel) {
    this.rootView = rootView;
    this.credits = credits;
    this.creditsLabel = creditsLabel;
    this.downloadItem = downloadItem;
    this.downloadLabel = downloadLabel;
    this.favorites = favorites;
    this.favoritesLabel = favoritesLabel;
    this.icCredits = icCredits;
    this.icDownload = icDownload;
    this.icFavorites = icFavorites;
    this.icSettings = icSettings;
    this.menuWrap = menuWrap;
    this.rootWrap = rootWrap;
    this.settings = settings;
    this.settingsLabel = settingsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and without parent-derived layout params; the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attachment happens below instead. If attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and the block is left, it still
    // names exactly that first missing view.
    int id;
    // A break on the first null lookup leaves this labeled block. Reaching the return inside it
    // means every view was found.
    missingId: {
      id = R.id.credits;
      // findChildViewById searches the views below rootView, not rootView itself. Each cast
      // assumes the layout declares that view type for the id.
      ConstraintLayout credits = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.credits);
      if (credits == null) {
        break missingId;
      }

      id = R.id.credits_label;
      TextView creditsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.credits_label);
      if (creditsLabel == null) {
        break missingId;
      }

      id = R.id.download_item;
      ConstraintLayout downloadItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.download_item);
      if (downloadItem == null) {
        break missingId;
      }

      id = R.id.download_label;
      TextView downloadLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.download_label);
      if (downloadLabel == null) {
        break missingId;
      }

      id = R.id.favorites;
      ConstraintLayout favorites = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.favorites);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favorites_label;
      TextView favoritesLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.favorites_label);
      if (favoritesLabel == null) {
        break missingId;
      }

      id = R.id.ic_credits;
      ImageView icCredits = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_credits);
      if (icCredits == null) {
        break missingId;
      }

      id = R.id.ic_download;
      ImageView icDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_download);
      if (icDownload == null) {
        break missingId;
      }

      id = R.id.ic_favorites;
      ImageView icFavorites = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_favorites);
      if (icFavorites == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_settings);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.menu_wrap;
      LinearLayout menuWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.menu_wrap);
      if (menuWrap == null) {
        break missingId;
      }

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_wrap);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.settings;
      ConstraintLayout settings = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.settings);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_label;
      TextView settingsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_label);
      if (settingsLabel == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MenuPopupBinding((ConstraintLayout) rootView, credits, creditsLabel, downloadItem,
          downloadLabel, favorites, favoritesLabel, icCredits, icDownload, icFavorites, icSettings,
          menuWrap, rootWrap, settings, settingsLabel);
    }
    // Converts the numeric id back to its full package:type/entry resource name. For example, a
    // missing settings_label yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
