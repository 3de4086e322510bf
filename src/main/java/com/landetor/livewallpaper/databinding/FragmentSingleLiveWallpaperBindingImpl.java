/*
 * Wires the single live wallpaper layout. It maps view ids and one included commands layout into
 * fields, records changed bindable values as bits in mDirtyFlags, and updates only the affected
 * views in executeBindings. Each setter stores its value, raises its bit, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock, loads the
 * three background images, toggles panel visibility, forwards favourite, fragment and view model
 * to the included binding, and finally runs that binding's own pending work. Two click listeners
 * on the remove-ads views route through _internalCallbackOnClick to the view model.
 */
package com.landetor.livewallpaper.databinding;


import com.landetor.livewallpaper.BR;
import com.landetor.livewallpaper.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.landetor.livewallpaper.generated.callback.OnClickListener;
import com.landetor.livewallpaper.ui.fragment.SingleLiveWallpaperFragment;
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel;

public class FragmentSingleLiveWallpaperBindingImpl extends FragmentSingleLiveWallpaperBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. The include sits inside the view in slot 0 and takes
        // slot 6, so the included binding lands in bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"image_pager_commands_lw"},
            new int[] {6},
            new int[] {R.layout.image_pager_commands_lw});
        // Maps ids that only need a field to slots 7 to 13. Slots 0 to 5 are not listed here; the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_wrap, 7);
        sViewsWithIds.put(R.id.background_mask, 8);
        sViewsWithIds.put(R.id.background_mask_top, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.dont_like_ads_label, 11);
        sViewsWithIds.put(R.id.wallpaperviewpager, 12);
        sViewsWithIds.put(R.id.snack_bar_parent, 13);
    }
    /**
     * Listener for the remove-ads offer panel; it reports sourceId 1 to the click dispatch.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Listener for the dont-like-ads button; it reports sourceId 2 to the click dispatch.
     */
    @Nullable
    private final View.OnClickListener mCallback8;

    public FragmentSingleLiveWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-slot array, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSingleLiveWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used for the included binding as field id 0
        // (see onFieldChange).
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (TextView) bindings[11]
            , (ImagePagerCommandsLwBinding) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CoordinatorLayout) bindings[13]
            , (View) bindings[10]
            , (ViewPager2) bindings[12]
            );
        this.currentSliderBckgImage.setTag(null);
        this.dontLikeAdsBtn.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.imagePagerCommands);
        this.inappOfferRemoveAds.setTag(null);
        this.nextSliderBckgImage.setTag(null);
        this.previousSliderBckgImage.setTag(null);
        this.singleWallpaperWrapper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // These numbers are the sourceId values that _internalCallbackOnClick switches on. Both
        // listeners exist before invalidateAll, so the first rebind can attach them.
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, the full-refresh bit above the eight per-variable bits.
                // Every mask tested in executeBindings includes 0x100, so the next pass refreshes
                // everything. Assigning instead of OR-ing discards earlier bits that 0x100 already
                // covers.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too; its views refresh when executeBindingsOn runs
        // at the end of executeBindings.
        imagePagerCommands.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included one still has change
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imagePagerCommands.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a BR id to the matching setter. It returns false for ids this layout does not declare,
     * so callers can tell the value was ignored. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isFavWallpaper == variableId) {
            setIsFavWallpaper((Boolean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((SingleLiveWallpaperFragment) variable);
        }
        else if (BR.currentImageUrl == variableId) {
            setCurrentImageUrl((String) variable);
        }
        else if (BR.previousImageUrl == variableId) {
            setPreviousImageUrl((String) variable);
        }
        else if (BR.nextImageUrl == variableId) {
            setNextImageUrl((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SingleLiveWallpaperViewModel) variable);
        }
        else if (BR.showCommands == variableId) {
            setShowCommands((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavWallpaper(@Nullable Boolean IsFavWallpaper) {
        this.mIsFavWallpaper = IsFavWallpaper;
        synchronized(this) {
            // Bit 0x2 is matched by mask 0x102, which pushes the value into the included commands
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFavWallpaper);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable SingleLiveWallpaperFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setCurrentImageUrl(@Nullable String CurrentImageUrl) {
        this.mCurrentImageUrl = CurrentImageUrl;
        synchronized(this) {
            // Bit 0x8 drives only the current background image load, through mask 0x108.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentImageUrl);
        super.requestRebind();
    }
    @Override
    public void setPreviousImageUrl(@Nullable String PreviousImageUrl) {
        this.mPreviousImageUrl = PreviousImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.previousImageUrl);
        super.requestRebind();
    }
    @Override
    public void setNextImageUrl(@Nullable String NextImageUrl) {
        this.mNextImageUrl = NextImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.nextImageUrl);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SingleLiveWallpaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setShowCommands(@Nullable Boolean ShowCommands) {
        this.mShowCommands = ShowCommands;
        synchronized(this) {
            // Bit 0x80 shares mask 0x180 with the full-refresh bit and controls the commands panel
            // visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showCommands);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes data with the same lifecycle owner as this
        // one.
        imagePagerCommands.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included commands binding, the only observed field this binding
        // declares.
        switch (localFieldId) {
            case 0 :
                return onChangeImagePagerCommands((ImagePagerCommandsLwBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImagePagerCommands(ImagePagerCommandsLwBinding ImagePagerCommands, int fieldId) {
        // Only a whole-binding change (BR._all) raises bit 0x1. Changes to a specific field of the
        // included binding return false and cause no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter called during this pass raises fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch of this pass sees the same values.
        Boolean isFavWallpaper = mIsFavWallpaper;
        SingleLiveWallpaperFragment fragment = mFragment;
        String currentImageUrl = mCurrentImageUrl;
        String previousImageUrl = mPreviousImageUrl;
        String nextImageUrl = mNextImageUrl;
        SingleLiveWallpaperViewModel viewModel = mViewModel;
        Boolean showCommands = mShowCommands;
        int viewModelShowCommandsViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x180L) != 0) {
            // safeUnbox treats a null Boolean as false, so an unset showCommands hides the panel;
            // for example, null becomes false, which becomes View.GONE.
            boolean showCommandsValue = ViewDataBinding.safeUnbox(showCommands);
            if ((dirtyFlags & 0x180L) != 0) {
                // Bit 0x400 is recorded for true and 0x200 for false, in the local copy only.
                dirtyFlags |= showCommandsValue ? 0x400L : 0x200L;
            }
            // showCommands ? View.VISIBLE : View.GONE
            viewModelShowCommandsViewGoneViewVisible = showCommandsValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Runs when currentImageUrl changed or on a full refresh. The placeholder drawable and
            // the trailing arguments null, 10 and 5 are the same ones used for the previous and
            // next images.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.currentSliderBckgImage, currentImageUrl, com.landetor.classes.R.drawable.slider_background_placeholder, null, 10, 5);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full refresh, because the callback objects never
            // change after construction.
            this.dontLikeAdsBtn.setOnClickListener(mCallback8);
            this.inappOfferRemoveAds.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Visibility is set on the include's root view, so the whole commands panel appears or
            // disappears together.
            this.imagePagerCommands.getRoot().setVisibility(viewModelShowCommandsViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                // The included binding's setter raises its own change bits; its views update when
                // executeBindingsOn runs below.
                this.imagePagerCommands.setIsFavoriteWallpaper(isFavWallpaper);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                this.imagePagerCommands.setWallpaperFragment(fragment);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                this.imagePagerCommands.setWallpaperViewModel(viewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.nextSliderBckgImage, nextImageUrl, com.landetor.classes.R.drawable.slider_background_placeholder, null, 10, 5);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.previousSliderBckgImage, previousImageUrl, com.landetor.classes.R.drawable.slider_background_placeholder, null, 10, 5);
        }
        // Runs after the forwarding calls, so the included binding applies the values set just
        // above within the same pass.
        executeBindingsOn(imagePagerCommands);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the listener constructors: 1 for the offer panel and 2 for the
        // dont-like-ads button. Both call removeAds, and a click before a view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SingleLiveWallpaperViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.removeAds();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SingleLiveWallpaperViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.removeAds();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePagerCommands
        flag 1 (0x2L): isFavWallpaper
        flag 2 (0x4L): fragment
        flag 3 (0x8L): currentImageUrl
        flag 4 (0x10L): previousImageUrl
        flag 5 (0x20L): nextImageUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): showCommands
    flag mapping end*/
}
