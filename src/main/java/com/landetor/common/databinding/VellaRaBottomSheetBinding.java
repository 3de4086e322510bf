/*
 * Declares the typed view holder for the section_chooser_bottom_sheet layout, with one final field
 * for each view it exposes and a bindable view model slot. The static inflate and bind factories
 * resolve that layout through ViewDataBinding, which creates the concrete subclass and hands the
 * located views to the constructor in its fixed parameter order. Callers inflate or bind first,
 * then call setViewModel, and getViewModel returns whatever was last stored in mViewModel. The
 * implementation reads that field each time a click is dispatched. Each factory without a
 * component argument forwards to its deprecated overload, passing DataBindingUtil's default
 * component.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.VellaRaViewModelInterface;

import com.landetor.common.R;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so the concrete class can supply setViewModel and the binding logic. Every view field
 * is final and set once in the constructor, so the references stay the same for the binding's
 * lifetime.
 */
public abstract class VellaRaBottomSheetBinding extends ViewDataBinding {
  /**
   * The implementation fills each field by the position of its constructor parameter, so
   * reordering the parameters without changing the caller's argument list would put views into the
   * wrong fields.
   */
  @NonNull
  public final ConstraintLayout tordeVanWrap;

  /**
   * The badge wrap, its background image and its text are held only as references: the
   * implementation sets no listener or text on any of the three.
   */
  @NonNull
  public final ConstraintLayout aiPromoButtonNewBadgeWrap;

  @NonNull
  public final ImageView aiPromoButtonNewBg;

  @NonNull
  public final TextView aiPromoButtonNewTxt;

  @NonNull
  public final ConstraintLayout evvaTorWrap;

  @NonNull
  public final ConstraintLayout bottomDivider;

  @NonNull
  public final ConstraintLayout callscreenWrap;

  @NonNull
  public final ConstraintLayout melleRaWrap;

  @NonNull
  public final TextView exploreMoreTitle;

  @NonNull
  public final ConstraintLayout handle;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout liveWallpapersWrap;

  @NonNull
  public final ImageView menuGeneratorIcon;

  @NonNull
  public final TextView menuGeneratorTxt;

  /**
   * The rightArrow* images, like the sectionIcon* images below, are exposed for direct access
   * only. The implementation neither clears their tags nor binds anything to them.
   */
  @NonNull
  public final ImageView rightArrowAigen;

  @NonNull
  public final ImageView rightArrowBsounds;

  @NonNull
  public final ImageView rightArrowClls;

  @NonNull
  public final ImageView rightArrowCmusic;

  @NonNull
  public final ImageView rightArrowLWllp;

  @NonNull
  public final ImageView rightArrowRngt;

  @NonNull
  public final ImageView rightArrowStickers;

  @NonNull
  public final ImageView rightArrowUc;

  @NonNull
  public final ImageView rightArrowWllp;

  @NonNull
  public final ConstraintLayout ringtonesWrap;

  @NonNull
  public final ImageView sectionIconBsounds;

  @NonNull
  public final ImageView sectionIconClls;

  @NonNull
  public final ImageView sectionIconCmusic;

  @NonNull
  public final ImageView sectionIconLWllp;

  @NonNull
  public final ImageView sectionIconRngt;

  @NonNull
  public final ImageView sectionIconStickers;

  @NonNull
  public final ImageView sectionIconUc;

  @NonNull
  public final ImageView sectionIconWllp;

  /**
   * The sectionTitle* text views receive their string resources from the implementation, and only
   * on a full rebind.
   */
  @NonNull
  public final TextView sectionTitleBsounds;

  @NonNull
  public final TextView sectionTitleClls;

  @NonNull
  public final TextView sectionTitleCmusic;

  @NonNull
  public final TextView sectionTitleLWllp;

  @NonNull
  public final TextView sectionTitleRngt;

  @NonNull
  public final TextView sectionTitleStickers;

  @NonNull
  public final TextView sectionTitleUc;

  @NonNull
  public final TextView sectionTitleWllp;

  /**
   * The only LinearLayout here. The implementation binds nothing to it and fills it from a slot
   * found by view id rather than by tag.
   */
  @NonNull
  public final LinearLayout sectionsWrapper;

  @NonNull
  public final ConstraintLayout stickersWrap;

  @NonNull
  public final ConstraintLayout unitConWrap;

  @NonNull
  public final ConstraintLayout wllpWrap;

  @Bindable
  protected VellaRaViewModelInterface mViewModel;

  /**
   * Stores each view passed in by the implementation. _localFieldCount is the number of observable
   * fields the binding tracks, and the implementation passes 0.
   */
  public VellaRaBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout tordeVanWrap,
      ConstraintLayout aiPromoButtonNewBadgeWrap, ImageView aiPromoButtonNewBg,
      TextView aiPromoButtonNewTxt, ConstraintLayout evvaTorWrap,
      ConstraintLayout bottomDivider, ConstraintLayout callscreenWrap,
      ConstraintLayout melleRaWrap, TextView exploreMoreTitle, ConstraintLayout handle,
      ImageView icClose, ConstraintLayout linearLayout, ConstraintLayout liveWallpapersWrap,
      ImageView menuGeneratorIcon, TextView menuGeneratorTxt, ImageView rightArrowAigen,
      ImageView rightArrowBsounds, ImageView rightArrowClls, ImageView rightArrowCmusic,
      ImageView rightArrowLWllp, ImageView rightArrowRngt, ImageView rightArrowStickers,
      ImageView rightArrowUc, ImageView rightArrowWllp, ConstraintLayout ringtonesWrap,
      ImageView sectionIconBsounds, ImageView sectionIconClls, ImageView sectionIconCmusic,
      ImageView sectionIconLWllp, ImageView sectionIconRngt, ImageView sectionIconStickers,
      ImageView sectionIconUc, ImageView sectionIconWllp, TextView sectionTitleBsounds,
      TextView sectionTitleClls, TextView sectionTitleCmusic, TextView sectionTitleLWllp,
      TextView sectionTitleRngt, TextView sectionTitleStickers, TextView sectionTitleUc,
      TextView sectionTitleWllp, LinearLayout sectionsWrapper, ConstraintLayout stickersWrap,
      ConstraintLayout unitConWrap, ConstraintLayout wllpWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tordeVanWrap = tordeVanWrap;
    this.aiPromoButtonNewBadgeWrap = aiPromoButtonNewBadgeWrap;
    this.aiPromoButtonNewBg = aiPromoButtonNewBg;
    this.aiPromoButtonNewTxt = aiPromoButtonNewTxt;
    this.evvaTorWrap = evvaTorWrap;
    this.bottomDivider = bottomDivider;
    this.callscreenWrap = callscreenWrap;
    this.melleRaWrap = melleRaWrap;
    this.exploreMoreTitle = exploreMoreTitle;
    this.handle = handle;
    this.icClose = icClose;
    this.linearLayout = linearLayout;
    this.liveWallpapersWrap = liveWallpapersWrap;
    this.menuGeneratorIcon = menuGeneratorIcon;
    this.menuGeneratorTxt = menuGeneratorTxt;
    this.rightArrowAigen = rightArrowAigen;
    this.rightArrowBsounds = rightArrowBsounds;
    this.rightArrowClls = rightArrowClls;
    this.rightArrowCmusic = rightArrowCmusic;
    this.rightArrowLWllp = rightArrowLWllp;
    this.rightArrowRngt = rightArrowRngt;
    this.rightArrowStickers = rightArrowStickers;
    this.rightArrowUc = rightArrowUc;
    this.rightArrowWllp = rightArrowWllp;
    this.ringtonesWrap = ringtonesWrap;
    this.sectionIconBsounds = sectionIconBsounds;
    this.sectionIconClls = sectionIconClls;
    this.sectionIconCmusic = sectionIconCmusic;
    this.sectionIconLWllp = sectionIconLWllp;
    this.sectionIconRngt = sectionIconRngt;
    this.sectionIconStickers = sectionIconStickers;
    this.sectionIconUc = sectionIconUc;
    this.sectionIconWllp = sectionIconWllp;
    this.sectionTitleBsounds = sectionTitleBsounds;
    this.sectionTitleClls = sectionTitleClls;
    this.sectionTitleCmusic = sectionTitleCmusic;
    this.sectionTitleLWllp = sectionTitleLWllp;
    this.sectionTitleRngt = sectionTitleRngt;
    this.sectionTitleStickers = sectionTitleStickers;
    this.sectionTitleUc = sectionTitleUc;
    this.sectionTitleWllp = sectionTitleWllp;
    this.sectionsWrapper = sectionsWrapper;
    this.stickersWrap = stickersWrap;
    this.unitConWrap = unitConWrap;
    this.wllpWrap = wllpWrap;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies observers and schedules a
   * rebind. Passing null makes later clicks do nothing.
   */
  public abstract void setViewModel(@Nullable VellaRaViewModelInterface viewModel);

  /**
   * Returns the stored model as is, which is null until setViewModel or setVariable has run.
   */
  @Nullable
  public VellaRaViewModelInterface getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static VellaRaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload. inflateInternal inflates the
   * layout id and returns the binding registered for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static VellaRaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VellaRaBottomSheetBinding>inflateInternal(inflater, R.layout.section_chooser_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the parentless overload below.
   */
  @NonNull
  public static VellaRaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout with a null root and attachToRoot false, but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static VellaRaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VellaRaBottomSheetBinding>inflateInternal(inflater, R.layout.section_chooser_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static VellaRaBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind resolves the binding for the view against this layout id, and the
   * cast narrows its ViewDataBinding result to this type.
   */
  @Deprecated
  public static VellaRaBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (VellaRaBottomSheetBinding)bind(component, view, R.layout.section_chooser_bottom_sheet);
  }
}
