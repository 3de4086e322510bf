/*
 * Binds a row of up to three live wallpaper thumbnails to a trio object and a list-item view
 * model. Each setter records a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, shows each card only when its item exists, loads each image's
 * thumbnail URL, and attaches the click listeners on a full refresh. The view model is read only
 * when an image is clicked, and the tapped item is passed to liveWallpaperClickToSinglePage.
 */
package com.landetor.livewallpaper.databinding;


import com.landetor.livewallpaper.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem;
import com.landetor.livewallpaper.generated.callback.OnClickListener;
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperTrio;
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces;

/**
 * Implementing this interface lets the three shared listener objects call back into
 * _internalCallbackOnClick with source ids 1 to 3.
 */
public class LwTrioListItemBindingImpl extends LwTrioListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new trio, 0x2 a new view model and 0x4 a full refresh. The initial -1 is
     * replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mCallback9, 10 and 11 carry source ids 1, 2 and 3 and are attached to wllpImg1, 2 and 3.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final CardView mboundView5;

    public LwTrioListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The layout has 7 mapped views: index 0 is the root, indexes 1, 3 and 5 are the cards,
        // and indexes 2, 4 and 6 are the images.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7 , sIncludes, sViewsWithIds));
    }

    private LwTrioListItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
        );
        this.itemWrapper.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.wllpImg1.setTag(null);
        this.wllpImg2.setTag(null);
        this.wllpImg3.setTag(null);
        setRootTag(view);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright; pending 0x1 or 0x2 bits are not needed because a full
                // refresh redoes both the trio-driven work and the listener work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including a lone 0x2 that leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false; a value of the wrong type for a known id fails in the
        // cast.
        if (BR.lwTrio == variableId) {
            setLwTrio((LiveWallpaperTrio) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LiveWallpaperInterfaces.LiveWallpaperListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLwTrio(@Nullable LiveWallpaperTrio LwTrio) {
        // Only the dirty bit is updated under the lock, and requestRebind defers the view work to
        // executeBindings.
        this.mLwTrio = LwTrio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lwTrio);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LiveWallpaperInterfaces.LiveWallpaperListItem ViewModel) {
        // No branch of executeBindings checks bit 0x2, so a new view model changes no view and is
        // picked up at the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, matching the 0 passed to the superclass
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock keeps any bit set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the trio once keeps all three slots consistent within this pass.
        LiveWallpaperTrio lwTrio = mLwTrio;
        java.lang.String textLw2 = null;
        int lwVisibility1 = 0;
        java.lang.String textLw1 = null;
        int lwVisibility2 = 0;
        int lwVisibility3 = 0;
        java.lang.String textLw3 = null;
        boolean lwIsNotNull1 = false;
        boolean lwIsNotNull2 = false;
        LiveWallpaperItem lwTrioLw1 = null;
        boolean lwIsNotNull3 = false;
        LiveWallpaperItem lwTrioLw3 = null;
        LiveWallpaperItem lwTrioLw2 = null;

        // Runs for a new trio or a full refresh. A null trio leaves all three items null, so every
        // card becomes INVISIBLE and every image gets a null URL.
        if ((dirtyFlags & 0x5L) != 0) {

                if (lwTrio != null) {
                    // read lwTrio.lw1
                    lwTrioLw1 = lwTrio.getLw1();
                    // read lwTrio.lw3
                    lwTrioLw3 = lwTrio.getLw3();
                    // read lwTrio.lw2
                    lwTrioLw2 = lwTrio.getLw2();
                }

                // The URL stays null for any missing item.
                if (lwTrioLw1 != null) {
                    // read lwTrio.lw1.grid_image_thumb_url
                    textLw1 = lwTrioLw1.getGrid_image_thumb_url();
                }
                if (lwTrioLw3 != null) {
                    // read lwTrio.lw3.grid_image_thumb_url
                    textLw3 = lwTrioLw3.getGrid_image_thumb_url();
                }
                if (lwTrioLw2 != null) {
                    // read lwTrio.lw2.grid_image_thumb_url
                    textLw2 = lwTrioLw2.getGrid_image_thumb_url();
                }

                // read lwTrio.lw1 != null
                lwIsNotNull1 = (lwTrioLw1) != (null);
                // read lwTrio.lw3 != null
                lwIsNotNull2 = (lwTrioLw3) != (null);
                // read lwTrio.lw2 != null
                lwIsNotNull3 = (lwTrioLw2) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(lwIsNotNull1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(lwIsNotNull2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(lwIsNotNull3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read lwTrio.lw1 != null ? View.VISIBLE : View.INVISIBLE
                lwVisibility1 = ((lwIsNotNull1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read lwTrio.lw3 != null ? View.VISIBLE : View.INVISIBLE
                lwVisibility2 = ((lwIsNotNull2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read lwTrio.lw2 != null ? View.VISIBLE : View.INVISIBLE
                lwVisibility3 = ((lwIsNotNull3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The local names are crossed: lwVisibility2 comes from lw3 and lwVisibility3 from lw2.
        // Since mboundView3 takes lwVisibility3 and mboundView5 takes lwVisibility2, card 3 still
        // follows lw2 and card 5 follows lw3. This matches wllpImg2 showing textLw2 and wllpImg3
        // showing textLw3. For example, a trio with only lw1 and lw2 set shows cards 1 and 3 and
        // hides card 5.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(lwVisibility1);
            this.mboundView3.setVisibility(lwVisibility3);
            this.mboundView5.setVisibility(lwVisibility2);
            // All three images pass the same constant as the third argument and null as the last
            // three arguments.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg1, textLw1, 2131230949, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg2, textLw2, 2131230949, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg3, textLw3, 2131230949, null, null, null);
        }
        // The listeners depend on neither variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.wllpImg1.setOnClickListener(mCallback9);
            this.wllpImg2.setOnClickListener(mCallback10);
            this.wllpImg3.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id equals the slot number; any other id does nothing.
        switch(sourceId) {
            // The trio and view model are copied into locals at click time. The call happens only
            // when both are non-null, and an empty slot still passes its null item.
            case 1: {
                // localize variables for thread safety
                // lw1
                LiveWallpaperItem lw1 = null;
                // lwTrio != null
                boolean lwTrioJavaLangObjectNull = false;
                // lwTrio.lw1
                LiveWallpaperItem lwTrioLw1 = null;
                // lwTrio
                LiveWallpaperTrio lwTrio = mLwTrio;
                // viewModel
                LiveWallpaperInterfaces.LiveWallpaperListItem viewModel = mViewModel;

                lwTrioJavaLangObjectNull = (lwTrio) != (null);
                if (lwTrioJavaLangObjectNull) {

                    lwTrioLw1 = lwTrio.getLw1();

                    lw1 = lwTrioLw1;
                }

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && lwTrioJavaLangObjectNull) {

                    viewModel.liveWallpaperClickToSinglePage(lw1);
                }
                break;
            }
            // Slot 2 follows the same rule as slot 1, reading getLw2.
            case 2: {
                // localize variables for thread safety
                // lwTrio
                LiveWallpaperTrio lwTrio = mLwTrio;
                // lw2
                LiveWallpaperItem lw2 = null;
                // lwTrio != null
                boolean lwTrioJavaLangObjectNull = false;
                // lwTrio.lw2
                LiveWallpaperItem lwTrioLw2 = null;
                // viewModel
                LiveWallpaperInterfaces.LiveWallpaperListItem viewModel = mViewModel;

                lwTrioJavaLangObjectNull = (lwTrio) != (null);
                if (lwTrioJavaLangObjectNull) {

                    lwTrioLw2 = lwTrio.getLw2();

                    lw2 = lwTrioLw2;
                }

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && lwTrioJavaLangObjectNull) {

                    viewModel.liveWallpaperClickToSinglePage(lw2);
                }
                break;
            }
            // Slot 3 follows the same rule, reading getLw3.
            case 3: {
                // localize variables for thread safety
                // lwTrio
                LiveWallpaperTrio lwTrio = mLwTrio;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // lwTrio != null
                boolean lwTrioJavaLangObjectNull = false;
                // lwTrio.lw3
                LiveWallpaperItem lwTrioLw3 = null;
                // viewModel
                LiveWallpaperInterfaces.LiveWallpaperListItem viewModel = mViewModel;
                // lw3
                LiveWallpaperItem lw3 = null;

                lwTrioJavaLangObjectNull = (lwTrio) != (null);
                if (lwTrioJavaLangObjectNull) {

                    lwTrioLw3 = lwTrio.getLw3();

                    lw3 = lwTrioLw3;
                }

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && lwTrioJavaLangObjectNull) {

                    viewModel.liveWallpaperClickToSinglePage(lw3);
                }
                break;
            }
        }
    }
}
