/*
 * Declares typed view references and a view-model slot for a bottom sheet of section rows, plus
 * static entry points that inflate or attach a binding for layout id 2131558778. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, and the library returns the concrete subclass instance.
 * VellaRaWithoutLpBottomSheetBindingImpl supplies every view reference through one positional
 * constructor call. It also implements setViewModel, which stores into mViewModel and schedules a
 * rebind.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.VellaRaViewModelInterface;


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

import com.landetor.common.ui.custom.views.ShadowView;

public abstract class VellaRaWithoutLpBottomSheetBinding extends ViewDataBinding {
    /**
     * Each view field is final and set exactly once by the constructor, and nothing here replaces
     * it. A layout change therefore needs this list, the constructor and the subclass's array
     * casts updated together.
     */
    @NonNull
    public final ConstraintLayout tordeVanWrap;
    @NonNull
    public final ConstraintLayout aiPromoButtonNewBadgeWrap;
    @NonNull
    public final ImageView aiPromoButtonNewBg;
    @NonNull
    public final TextView aiPromoButtonNewTxt;
    @NonNull
    public final ConstraintLayout animatedCallScreensWrap;
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final ConstraintLayout evvaTorWrap;
    @NonNull
    public final ConstraintLayout classicalMusicsWrap;
    @NonNull
    public final ImageView handleImage;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ConstraintLayout liveWallpapersWrap;
    @NonNull
    public final ImageView menuAnimatedCallScreenCurrentCheckIco;
    @NonNull
    public final ImageView menuAnimatedCallScreenIcon;
    @NonNull
    public final TextView menuAnimatedCallScreenTxt;
    @NonNull
    public final ImageView menuBirdSoundCurrentCheckIco;
    @NonNull
    public final ImageView menuBirdSoundIcon;
    @NonNull
    public final TextView menuBirdSoundTxt;
    @NonNull
    public final ImageView menuMelleRaCurrentCheckIco;
    @NonNull
    public final ImageView menuMelleRaIcon;
    @NonNull
    public final TextView menuMelleRaTxt;
    @NonNull
    public final ImageView menuGeneratorCurrentCheckIco;
    @NonNull
    public final ImageView menuGeneratorIcon;
    @NonNull
    public final TextView menuGeneratorTxt;
    @NonNull
    public final ImageView menuLiveWallpaperCurrentCheckIco;
    @NonNull
    public final ImageView menuLiveWallpaperIcon;
    @NonNull
    public final TextView menuLiveWallpaperTxt;
    @NonNull
    public final ImageView menuRingtoneCurrentCheckIco;
    @NonNull
    public final ImageView menuRingtoneIcon;
    @NonNull
    public final TextView menuRingtoneTxt;
    @NonNull
    public final ImageView menuStickersCurrentCheckIco;
    @NonNull
    public final ImageView menuWallpaperCurrentCheckIco;
    @NonNull
    public final ImageView menuWallpaperIcon;
    @NonNull
    public final TextView menuWallpaperTxt;
    @NonNull
    public final ImageView rightArrowUc;
    @NonNull
    public final ConstraintLayout ringtonesWrap;
    @NonNull
    public final ImageView sectionIconStickers;
    @NonNull
    public final ImageView sectionIconUc;
    @NonNull
    public final TextView sectionTitleStickers;
    @NonNull
    public final TextView sectionTitleUc;
    @NonNull
    public final LinearLayout sectionWrap;
    /**
     * ShadowView is the one project-defined view type here, so changing that view's class means
     * changing this type and the matching cast in the subclass.
     */
    @NonNull
    public final ShadowView sectionWrapBgShadow;
    @NonNull
    public final ConstraintLayout stickersWrap;
    @NonNull
    public final ConstraintLayout unitConWrap;
    @NonNull
    public final ConstraintLayout wallpapersWrap;
    @Bindable
    protected VellaRaViewModelInterface mViewModel;
    /**
     * Parameters map in order, one to one, onto the fields. Reordering is risky because neighbors
     * of the same type, such as tordeVanWrap and aiPromoButtonNewBadgeWrap, would swap silently
     * without a compile error.
     */
    public VellaRaWithoutLpBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout tordeVanWrap, ConstraintLayout aiPromoButtonNewBadgeWrap,
        ImageView aiPromoButtonNewBg, TextView aiPromoButtonNewTxt,
        ConstraintLayout animatedCallScreensWrap, ConstraintLayout background,
        ConstraintLayout evvaTorWrap, ConstraintLayout classicalMusicsWrap,
        ImageView handleImage, ImageView imageView6, ConstraintLayout liveWallpapersWrap,
        ImageView menuAnimatedCallScreenCurrentCheckIco, ImageView menuAnimatedCallScreenIcon,
        TextView menuAnimatedCallScreenTxt, ImageView menuBirdSoundCurrentCheckIco,
        ImageView menuBirdSoundIcon, TextView menuBirdSoundTxt,
        ImageView menuMelleRaCurrentCheckIco, ImageView menuMelleRaIcon,
        TextView menuMelleRaTxt, ImageView menuGeneratorCurrentCheckIco,
        ImageView menuGeneratorIcon, TextView menuGeneratorTxt,
        ImageView menuLiveWallpaperCurrentCheckIco, ImageView menuLiveWallpaperIcon,
        TextView menuLiveWallpaperTxt, ImageView menuRingtoneCurrentCheckIco,
        ImageView menuRingtoneIcon, TextView menuRingtoneTxt,
        ImageView menuStickersCurrentCheckIco, ImageView menuWallpaperCurrentCheckIco,
        ImageView menuWallpaperIcon, TextView menuWallpaperTxt, ImageView rightArrowUc,
        ConstraintLayout ringtonesWrap, ImageView sectionIconStickers, ImageView sectionIconUc,
        TextView sectionTitleStickers, TextView sectionTitleUc, LinearLayout sectionWrap,
        ShadowView sectionWrapBgShadow, ConstraintLayout stickersWrap,
        ConstraintLayout unitConWrap, ConstraintLayout wallpapersWrap) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tordeVanWrap = tordeVanWrap;
        this.aiPromoButtonNewBadgeWrap = aiPromoButtonNewBadgeWrap;
        this.aiPromoButtonNewBg = aiPromoButtonNewBg;
        this.aiPromoButtonNewTxt = aiPromoButtonNewTxt;
        this.animatedCallScreensWrap = animatedCallScreensWrap;
        this.background = background;
        this.evvaTorWrap = evvaTorWrap;
        this.classicalMusicsWrap = classicalMusicsWrap;
        this.handleImage = handleImage;
        this.imageView6 = imageView6;
        this.liveWallpapersWrap = liveWallpapersWrap;
        this.menuAnimatedCallScreenCurrentCheckIco = menuAnimatedCallScreenCurrentCheckIco;
        this.menuAnimatedCallScreenIcon = menuAnimatedCallScreenIcon;
        this.menuAnimatedCallScreenTxt = menuAnimatedCallScreenTxt;
        this.menuBirdSoundCurrentCheckIco = menuBirdSoundCurrentCheckIco;
        this.menuBirdSoundIcon = menuBirdSoundIcon;
        this.menuBirdSoundTxt = menuBirdSoundTxt;
        this.menuMelleRaCurrentCheckIco = menuMelleRaCurrentCheckIco;
        this.menuMelleRaIcon = menuMelleRaIcon;
        this.menuMelleRaTxt = menuMelleRaTxt;
        this.menuGeneratorCurrentCheckIco = menuGeneratorCurrentCheckIco;
        this.menuGeneratorIcon = menuGeneratorIcon;
        this.menuGeneratorTxt = menuGeneratorTxt;
        this.menuLiveWallpaperCurrentCheckIco = menuLiveWallpaperCurrentCheckIco;
        this.menuLiveWallpaperIcon = menuLiveWallpaperIcon;
        this.menuLiveWallpaperTxt = menuLiveWallpaperTxt;
        this.menuRingtoneCurrentCheckIco = menuRingtoneCurrentCheckIco;
        this.menuRingtoneIcon = menuRingtoneIcon;
        this.menuRingtoneTxt = menuRingtoneTxt;
        this.menuStickersCurrentCheckIco = menuStickersCurrentCheckIco;
        this.menuWallpaperCurrentCheckIco = menuWallpaperCurrentCheckIco;
        this.menuWallpaperIcon = menuWallpaperIcon;
        this.menuWallpaperTxt = menuWallpaperTxt;
        this.rightArrowUc = rightArrowUc;
        this.ringtonesWrap = ringtonesWrap;
        this.sectionIconStickers = sectionIconStickers;
        this.sectionIconUc = sectionIconUc;
        this.sectionTitleStickers = sectionTitleStickers;
        this.sectionTitleUc = sectionTitleUc;
        this.sectionWrap = sectionWrap;
        this.sectionWrapBgShadow = sectionWrapBgShadow;
        this.stickersWrap = stickersWrap;
        this.unitConWrap = unitConWrap;
        this.wallpapersWrap = wallpapersWrap;
    }

    /**
     * Implementations store the view model and schedule a rebind. setVariable with id 14 also ends
     * up here.
     */
    public abstract void setViewModel(@Nullable VellaRaViewModelInterface viewModel);

    @Nullable
    public VellaRaViewModelInterface getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VellaRaWithoutLpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is false, the
        // standard LayoutInflater rules apply and root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VellaRaWithoutLpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the two-argument overload passes a null root and false, so the caller
        // must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VellaRaWithoutLpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This and the next overload are where every inflate path ends. The layout id must stay
        // identical here, in the next overload and in bind(View, Object), or inflating and binding
        // would target different layouts.
        return ViewDataBinding.<VellaRaWithoutLpBottomSheetBinding>inflateInternal(inflater, 2131558778, null, false, component);
    }

    @NonNull
    @Deprecated
    public static VellaRaWithoutLpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VellaRaWithoutLpBottomSheetBinding>inflateInternal(inflater, 2131558778, root, attachToRoot, component);
    }

    public static VellaRaWithoutLpBottomSheetBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated instead of inflating a new one, again with
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VellaRaWithoutLpBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the base-class result, and the instance itself comes from the library's
        // lookup for this layout id.
        return (VellaRaWithoutLpBottomSheetBinding)bind(component, view, 2131558778);
    }
}
