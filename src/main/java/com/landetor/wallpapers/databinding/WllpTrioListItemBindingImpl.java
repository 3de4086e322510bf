/*
 * Binds one WallpaperTrio row. Each of three cards is VISIBLE when its item is non-null and
 * INVISIBLE otherwise. Each image loads its item's preview URL, with bg_error_loaded passed as the
 * drawable argument. setWllpTrio sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings copies and clears these bits under the lock, then applies the trio part when 0x5
 * matches and attaches the click listeners when 0x4 matches. Clicks reach _internalCallbackOnClick
 * through three ClickListener objects with source ids 1 to 3, and that method reads the current
 * fields at click time.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.wallpapers.R;

import app.databinding.listener.ClickCallback;
import app.databinding.listener.ClickListener;

import app.wallpapers.adapter.WallpaperTrio;

import app.wallpapers.listeners.BaseViewModel;


public class WllpTrioListItemBindingImpl extends WllpTrioListItemBinding implements ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the constructor clears the tags on all seven views after
        // mapping them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * The cards in slots 1, 3 and 5 wrap the images in slots 2, 4 and 6, and only the cards'
     * visibility is toggled.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WllpTrioListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the item wrapper, 1, 3 and 5 are the cards, and 2, 4 and 6 are the
        // images, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WllpTrioListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.itemWrapper.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.wllpImg1.setTag(null);
        this.wllpImg2.setTag(null);
        this.wllpImg3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on.
        // executeBindings puts id 1 on wllpImg1, id 2 on wllpImg2 and id 3 on wllpImg3.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Runs the first full bind, so listeners are attached and cards are hidden even before a
        // trio arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x5 and the 0x4 masks. With no trio set, all three
                // cards become INVISIBLE, the images get null URLs and the listeners are attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted: 8454156 routes to setWllpTrio and 14 to setViewModel; any
        // other id returns false.
        if (8454156 == variableId) {
            setWllpTrio((WallpaperTrio) variable);
        }
        else if (14 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWllpTrio(@Nullable WallpaperTrio WllpTrio) {
        this.mWllpTrio = WllpTrio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8454156);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a view-model change alone updates
            // nothing on screen. The new value takes effect on the next click because the click
            // handler reads mViewModel then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter running during the bind leaves a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        WallpaperTrio wllpTrio = mWllpTrio;
        java.lang.String wllpTrioSecondItemPreviewImageUrl = null;
        int wllpTrioSecondItemPreviewImageUrlMboundView3AndroidVisibil = 0;
        java.lang.String wllpTrioFirstItemPreviewImageUrl = null;
        int wllpTrioFirstItemPreviewImageUrlMboundView1AndroidVisibilit = 0;
        int wllpTrioThirdItemPreviewImageUrlMboundView5AndroidVisibil = 0;
        java.lang.String wllpTrioThirdItemPreviewImageUrl = null;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpTrioThirdItem = null;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpTrioSecondItem = null;
        boolean wllpTrioSecondItemJavaLangObjectNull = false;
        com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem wllpTrioFirstItem = null;
        boolean wllpTrioFirstItemJavaLangObjectNull = false;
        boolean wllpTrioThirdItemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null trio, all three items stay null, which makes every card INVISIBLE
                // below.
                if (wllpTrio != null) {
                    // read wllpTrio.getSecondItem()
                    wllpTrioSecondItem = wllpTrio.getSecondItem();
                    // read wllpTrio.getFirstItem()
                    wllpTrioFirstItem = wllpTrio.getFirstItem();
                    // read wllpTrio.getThirdItem()
                    wllpTrioThirdItem = wllpTrio.getThirdItem();
                }


                // read (wllpTrio.getSecondItem()) != (null)
                wllpTrioSecondItemJavaLangObjectNull = (wllpTrioSecondItem) != (null);
                // read (wllpTrio.getFirstItem()) != (null)
                wllpTrioFirstItemJavaLangObjectNull = (wllpTrioFirstItem) != (null);
                // read (wllpTrio.getThirdItem()) != (null)
                wllpTrioThirdItemJavaLangObjectNull = (wllpTrioThirdItem) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpTrioSecondItemJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpTrioFirstItemJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpTrioThirdItemJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // The preview URL is read only from non-null items; a missing item leaves its URL
                // null.
                if (wllpTrioSecondItemJavaLangObjectNull) {
                    // read wllpTrio.getSecondItem().previewImageUrl
                    wllpTrioSecondItemPreviewImageUrl = wllpTrioSecondItem.getPreview_image_url();
                }
                if (wllpTrioFirstItemJavaLangObjectNull) {
                    // read wllpTrio.getFirstItem().previewImageUrl
                    wllpTrioFirstItemPreviewImageUrl = wllpTrioFirstItem.getPreview_image_url();
                }
                if (wllpTrioThirdItemJavaLangObjectNull) {
                    // read wllpTrio.getThirdItem().previewImageUrl
                    wllpTrioThirdItemPreviewImageUrl = wllpTrioThirdItem.getPreview_image_url();
                }
            // read (wllpTrio.getSecondItem()) != (null) ? View.VISIBLE : View.INVISIBLE
            wllpTrioSecondItemPreviewImageUrlMboundView3AndroidVisibil = ((wllpTrioSecondItemJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (wllpTrio.getFirstItem()) != (null) ? View.VISIBLE : View.INVISIBLE
            wllpTrioFirstItemPreviewImageUrlMboundView1AndroidVisibilit = ((wllpTrioFirstItemJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (wllpTrio.getThirdItem()) != (null) ? View.VISIBLE : View.INVISIBLE
            wllpTrioThirdItemPreviewImageUrlMboundView5AndroidVisibil = ((wllpTrioThirdItemJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // INVISIBLE rather than GONE keeps each card's space in the layout, so an empty slot
        // leaves a gap instead of letting the other cards move. For example, a trio with only a
        // first item shows card 1 and hides cards 3 and 5.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(wllpTrioFirstItemPreviewImageUrlMboundView1AndroidVisibilit);
            this.mboundView3.setVisibility(wllpTrioSecondItemPreviewImageUrlMboundView3AndroidVisibil);
            this.mboundView5.setVisibility(wllpTrioThirdItemPreviewImageUrlMboundView5AndroidVisibil);
            // Every trio change refreshes all three images, including images inside hidden cards,
            // which receive a null URL; bg_error_loaded is passed each time.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg1, wllpTrioFirstItemPreviewImageUrl, R.drawable.bg_error_loaded, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg2, wllpTrioSecondItemPreviewImageUrl, R.drawable.bg_error_loaded, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg3, wllpTrioThirdItemPreviewImageUrl, R.drawable.bg_error_loaded, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are final and independent of the data, so they are attached only on
            // the invalidateAll pass and not on each trio change.
            this.wllpImg1.setOnClickListener(mCallback1);
            this.wllpImg2.setOnClickListener(mCallback2);
            this.wllpImg3.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // wllpTrio
        WallpaperTrio wllpTrio = mWllpTrio;



        // The source id selects which trio item is reported. A click is dropped unless both the
        // view model and the trio are set. The item can be null for an empty slot, although its
        // card is INVISIBLE then and receives no touches.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpTrio != null) {




                    // Passes the first item as it stands at click time, not the item shown at the
                    // last bind.
                    viewModel.onWallpaperClicked(wllpTrio.getFirstItem());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpTrio != null) {




                    viewModel.onWallpaperClicked(wllpTrio.getSecondItem());
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpTrio != null) {




                    viewModel.onWallpaperClicked(wllpTrio.getThirdItem());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wllpTrio
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): wllpTrio.getSecondItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): wllpTrio.getSecondItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): wllpTrio.getFirstItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): wllpTrio.getFirstItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): wllpTrio.getThirdItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): wllpTrio.getThirdItem() != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
