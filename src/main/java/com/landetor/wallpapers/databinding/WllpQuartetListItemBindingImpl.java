/*
 * Fills one list row with up to four wallpapers from a WallpaperQuartet and forwards taps to the
 * search view model. setWllpQuartet and setViewModel store their value, set a dirty bit and
 * request a rebind. When the quartet changed or on a full rebind, executeBindings shows each of
 * the four cards only if its item exists and loads that item's preview image URL into its
 * ImageView with a placeholder. Click listeners are attached only on a full rebind; each one reads
 * the current quartet and view model at tap time and passes the matching item to
 * onWallpaperClicked.
 */
package com.landetor.wallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listener.ClickCallback;
import app.databinding.listener.ClickListener;

import app.wallpapers.adapter.WallpaperQuartet;

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem;


import favorites.viewmodel.WallpaperSearchViewModel;
import com.landetor.wallpapers.R;

public class WllpQuartetListItemBindingImpl extends WllpQuartetListItemBinding implements ClickCallback {

    /**
     * No included layouts and no id-only views: all nine views come from mapBindings alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending work bits: 0x1 quartet changed, 0x2 view model changed, 0x4 full rebind. Starts as
     * all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The four CardViews around the images, one per quartet slot; their visibility follows whether
     * that slot has an item.
     */
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final CardView mboundView5;
    @NonNull
    private final CardView mboundView7;
    /**
     * Click listeners for the four images, each carrying the source id that
     * _internalCallbackOnClick switches on: mCallback4 has id 1 (first image), mCallback5 id 2,
     * mCallback6 id 3 and mCallback7 id 4.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;

    public WllpQuartetListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the wrapper, the odd slots 1, 3, 5 and 7 are the cards and the even
        // slots 2, 4, 6 and 8 the images, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WllpQuartetListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (ImageView) bindings[8]);
        // Each mapped view's tag is cleared once the view has been captured.
        this.itemWrapper.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.wllpImg1.setTag(null);
        this.wllpImg2.setTag(null);
        this.wllpImg3.setTag(null);
        this.wllpImg4.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 3);
        // Source ids follow image order, not field-name order.
        mCallback4 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 2);
        // The first pass after construction both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x4 alone satisfies both the 0x5 data block and the 0x4
            // listener block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count; it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the two handled leaves variableSet false and the value unused.
        if (8454155 == variableId) {
            setWllpQuartet((WallpaperQuartet) variable);
        }
        else
        if (14 == variableId) {
            setViewModel((WallpaperSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WallpaperSearchViewModel ViewModel) {
        // The click handlers read mViewModel at tap time, so a new model takes effect on the next
        // tap without any view being rebound.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setWllpQuartet(@Nullable WallpaperQuartet WllpQuartet) {
        // Bit 0x1 lies in the 0x5 mask, so the next pass recomputes visibility and images for all
        // four slots.
        this.mWllpQuartet = WllpQuartet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8454155);
        super.requestRebind();
    }

    /**
     * Returns false for every field: nothing is observed, so no field change can make the row
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during the pass sets new
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy of the quartet used for the whole pass.
        WallpaperQuartet WllpQuartet = mWllpQuartet;
        String wllpQuartetFirstItemPreviewImageUrl = null;
        String wllpQuartetFourthItemPreviewImageUrl = null;
        WallpaperItem wllpQuartetSecondItem = null;
        WallpaperItem wllpQuartetThirdItem = null;
        WallpaperItem wllpQuartetFirstItem = null;
        String wllpQuartetSecondItemPreviewImageUrl = null;
        String wllpQuartetThirdItemPreviewImageUrl = null;
        WallpaperItem wllpQuartetFourthItem = null;
        int wllpQuartetFourthItemVisibility = 0;
        int wllpQuartetSecondItemVisibility = 0;
        int wllpQuartetThirdItemVisibility = 0;
        boolean wllpQuartetSecondItemJavaLangObjectNull = false;
        int wllpQuartetFirstItemVisibility = 0;
        boolean wllpQuartetFourthItemJavaLangObjectNull = false;
        boolean wllpQuartetThirdItemJavaLangObjectNull = false;
        boolean wllpQuartetFirstItemJavaLangObjectNull = false;

        // 0x5 means quartet change or full rebind. With a null quartet all four items stay null,
        // so every card turns INVISIBLE and every image gets a null URL.
        if ((dirtyFlags & 0x5L) != 0) {



                // All four items are read together; a null from one getter affects only that slot.
                if (WllpQuartet != null) {
                    // read WllpQuartet.getFirstItem()
                    wllpQuartetFirstItem = WllpQuartet.getFirstItem();
                    // read WllpQuartet.getSecondItem()
                    wllpQuartetSecondItem = WllpQuartet.getSecondItem();
                    // read WllpQuartet.getThirdItem()
                    wllpQuartetThirdItem = WllpQuartet.getThirdItem();
                    // read WllpQuartet.getFourthItem()
                    wllpQuartetFourthItem = WllpQuartet.getFourthItem();
                }


                // read WllpQuartet.getFirstItem() != null
                wllpQuartetFirstItemJavaLangObjectNull = (wllpQuartetFirstItem) != (null);
                // read WllpQuartet.getSecondItem() != null
                wllpQuartetSecondItemJavaLangObjectNull = (wllpQuartetSecondItem) != (null);
                // read WllpQuartet.getThirdItem() != null
                wllpQuartetThirdItemJavaLangObjectNull = (wllpQuartetThirdItem) != (null);
                // read WllpQuartet.getFourthItem() != null
                wllpQuartetFourthItemJavaLangObjectNull = (wllpQuartetFourthItem) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpQuartetFirstItemJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpQuartetSecondItemJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpQuartetThirdItemJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpQuartetFourthItemJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // A URL is read only for present items; a missing item leaves its URL null.
                if (wllpQuartetFirstItem != null) {
                    // read WllpQuartet.getFirstItem().preview_image_url
                    wllpQuartetFirstItemPreviewImageUrl = wllpQuartetFirstItem.getPreview_image_url();
                }
                if (wllpQuartetSecondItem != null) {
                    // read WllpQuartet.getSecondItem().preview_image_url
                    wllpQuartetSecondItemPreviewImageUrl = wllpQuartetSecondItem.getPreview_image_url();
                }
                if (wllpQuartetThirdItem != null) {
                    // read WllpQuartet.getThirdItem().preview_image_url
                    wllpQuartetThirdItemPreviewImageUrl = wllpQuartetThirdItem.getPreview_image_url();
                }
                if (wllpQuartetFourthItem != null) {
                    // read WllpQuartet.getFourthItem().preview_image_url
                    wllpQuartetFourthItemPreviewImageUrl = wllpQuartetFourthItem.getPreview_image_url();
                }
            // Example: a quartet with three items and a null fourth gives VISIBLE, VISIBLE,
            // VISIBLE and INVISIBLE for cards 1, 3, 5 and 7. INVISIBLE keeps the card's space in
            // the row, so the other cards do not shift.
            if((dirtyFlags & 0x5L) != 0) {
                // read WllpQuartet.getFirstItem() == null ? View.INVISIBLE : View.VISIBLE
                wllpQuartetFirstItemVisibility = ((wllpQuartetFirstItemJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read WllpQuartet.getSecondItem() == null ? View.INVISIBLE : View.VISIBLE
                wllpQuartetSecondItemVisibility = ((wllpQuartetSecondItemJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read WllpQuartet.getThirdItem() == null ? View.INVISIBLE : View.VISIBLE
                wllpQuartetThirdItemVisibility = ((wllpQuartetThirdItemJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read WllpQuartet.getFourthItem() == null ? View.INVISIBLE : View.VISIBLE
                wllpQuartetFourthItemVisibility = ((wllpQuartetFourthItemJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Cards and images are updated in one block, so a slot's visibility and picture come
            // from the same quartet read.
            this.mboundView1.setVisibility(wllpQuartetFirstItemVisibility);
            this.mboundView3.setVisibility(wllpQuartetSecondItemVisibility);
            this.mboundView5.setVisibility(wllpQuartetThirdItemVisibility);
            this.mboundView7.setVisibility(wllpQuartetFourthItemVisibility);
            // Each image gets its slot's preview URL with premium_image_placeholder; the last
            // three arguments are passed as null.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg1, wllpQuartetFirstItemPreviewImageUrl, R.drawable.premium_image_placeholder, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg2, wllpQuartetSecondItemPreviewImageUrl, R.drawable.premium_image_placeholder, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg3, wllpQuartetThirdItemPreviewImageUrl, R.drawable.premium_image_placeholder, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg4, wllpQuartetFourthItemPreviewImageUrl, R.drawable.premium_image_placeholder, null, null, null);
        }
        // Listeners are set only on a full rebind and never replaced, because they look up the
        // quartet and view model when a tap arrives.
        if ((dirtyFlags & 0x4L) != 0) {

            this.wllpImg1.setOnClickListener(mCallback4);
            this.wllpImg2.setOnClickListener(mCallback5);
            this.wllpImg3.setOnClickListener(mCallback6);
            this.wllpImg4.setOnClickListener(mCallback7);
        }
    }

    /**
     * Entry point for the four ClickListener objects; sourceId picks the quartet slot, 1 for the
     * first item up to 4 for the fourth.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Fields are copied to locals so the null checks and the call see the same values.
            case 1: {
                // localize variables for thread safety
                // WllpQuartet
                WallpaperQuartet WllpQuartet = mWllpQuartet;
                // WllpQuartet.getFirstItem()
                WallpaperItem wllpQuartetFirstItem = null;
                // viewModel
                WallpaperSearchViewModel viewModel = mViewModel;
                // WllpQuartet != null
                boolean wllpQuartetJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                wllpQuartetJavaLangObjectNull = (WllpQuartet) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The tap is dropped unless both the view model and the quartet are set; the item
                // is passed exactly as getFirstItem returns it.
                if ((viewModelJavaLangObjectNull) && (wllpQuartetJavaLangObjectNull)) {


                    // read WllpQuartet.getFirstItem()
                    wllpQuartetFirstItem = WllpQuartet.getFirstItem();


                }
                if ((viewModelJavaLangObjectNull) && (wllpQuartetJavaLangObjectNull)) {

                    viewModel.onWallpaperClicked(wllpQuartetFirstItem);
                }
                break;
            }
            // Same flow for the second image, forwarding getSecondItem.
            case 2: {
                // localize variables for thread safety
                // WllpQuartet
                WallpaperQuartet WllpQuartet = mWllpQuartet;
                // WllpQuartet.getSecondItem()
                WallpaperItem wllpQuartetSecondItem = null;
                // viewModel
                WallpaperSearchViewModel viewModel = mViewModel;
                // WllpQuartet != null
                boolean wllpQuartetJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                wllpQuartetJavaLangObjectNull = (WllpQuartet) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((viewModelJavaLangObjectNull) && (wllpQuartetJavaLangObjectNull)) {


                    // read WllpQuartet.getSecondItem()
                    wllpQuartetSecondItem = WllpQuartet.getSecondItem();


                }
                if ((viewModelJavaLangObjectNull) && (wllpQuartetJavaLangObjectNull)) {

                    viewModel.onWallpaperClicked(wllpQuartetSecondItem);
                }
                break;
            }
            // Same flow for the third image, forwarding getThirdItem.
            case 3: {
                // localize variables for thread safety
                // WllpQuartet
                WallpaperQuartet WllpQuartet = mWllpQuartet;
                // WllpQuartet.getThirdItem()
                WallpaperItem wllpQuartetThirdItem = null;
                // viewModel
                WallpaperSearchViewModel viewModel = mViewModel;
                // WllpQuartet != null
                boolean wllpQuartetJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                wllpQuartetJavaLangObjectNull = (WllpQuartet) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((viewModelJavaLangObjectNull) && (wllpQuartetJavaLangObjectNull)) {


                    // read WllpQuartet.getThirdItem()
                    wllpQuartetThirdItem = WllpQuartet.getThirdItem();


                }
                if ((viewModelJavaLangObjectNull) && (wllpQuartetJavaLangObjectNull)) {

                    viewModel.onWallpaperClicked(wllpQuartetThirdItem);
                }
                break;
            }
            // Same flow for the fourth image, forwarding getFourthItem; any other sourceId does
            // nothing.
            case 4: {
                // localize variables for thread safety
                // WllpQuartet
                WallpaperQuartet WllpQuartet = mWllpQuartet;
                // WllpQuartet.getFourthItem()
                WallpaperItem wllpQuartetFourthItem = null;
                // viewModel
                WallpaperSearchViewModel viewModel = mViewModel;
                // WllpQuartet != null
                boolean wllpQuartetJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                wllpQuartetJavaLangObjectNull = (WllpQuartet) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((viewModelJavaLangObjectNull) && (wllpQuartetJavaLangObjectNull)) {


                    // read WllpQuartet.getFourthItem()
                    wllpQuartetFourthItem = WllpQuartet.getFourthItem();


                }
                if ((viewModelJavaLangObjectNull) && (wllpQuartetJavaLangObjectNull)) {

                    viewModel.onWallpaperClicked(wllpQuartetFourthItem);
                }
                break;
            }
        }
    }
}
