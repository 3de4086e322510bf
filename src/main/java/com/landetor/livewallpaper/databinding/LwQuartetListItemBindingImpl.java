/*
 * Binds a row of up to four live wallpaper thumbnails to a quartet object and a search view model.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the lock and then updates the views in one batch. The
 * quartet decides whether each card is shown and which thumbnail URL each image loads. The view
 * model is never read while binding; the four click listeners read it, along with the quartet, at
 * the moment of a click and pass the tapped item to liveWallpaperClickToSinglePage.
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
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperQuartet;
import com.landetor.livewallpaper.ui.viewmodel.SearchViewModel;

/**
 * Implementing OnClickListener.Listener lets the four shared listener objects send every click
 * back into _internalCallbackOnClick with their own source id.
 */
public class LwQuartetListItemBindingImpl extends LwQuartetListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs. Bit 0x1 marks a new quartet, 0x2 a new view model and 0x4 a full refresh,
     * so the mask 0x5 in executeBindings means the quartet changed or everything must be redone.
     */
    private long mDirtyFlags = -1L;
    /**
     * These are built once in the constructor: mCallback12 carries source id 1 and goes on
     * wllpImg1, and so on up to mCallback15, which carries id 4 and goes on wllpImg4; the numeric
     * suffix is not the source id.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * The card containers around the four images have no public field; their visibility follows
     * whether the matching quartet item exists.
     */
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final CardView mboundView5;
    @NonNull
    private final CardView mboundView7;

    public LwQuartetListItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Maps the layout's 9 bound views into an array by index: 0 is the root ConstraintLayout,
        // odd indexes 1, 3, 5 and 7 are the cards, and even indexes 2, 4, 6 and 8 are the images.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9 , sIncludes, sViewsWithIds));
    }

    private LwQuartetListItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
        );
        // Once each view's reference is taken from the array, its tag is cleared, so the tags used
        // to find views during mapping do not stay on the views.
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
        // Stores this binding on the root view so the view can later be matched back to its
        // binding.
        setRootTag(view);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in; pending 0x1 or 0x2 bits can be dropped
                // because 0x4 by itself forces both the item-driven work and the listener work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x2 from a view-model change
            // that executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false and changes
        // neither field, while a value of the wrong type for a matching id fails in the cast with
        // ClassCastException.
        if (BR.wllpQuartet == variableId) {
            setWllpQuartet((LiveWallpaperQuartet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWllpQuartet(@Nullable LiveWallpaperQuartet WllpQuartet) {
        // Only the dirty bit is guarded by the lock, not the field write. requestRebind schedules
        // executeBindings instead of updating the views right away.
        this.mWllpQuartet = WllpQuartet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wllpQuartet);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Sets bit 0x2, which no branch of executeBindings checks, so a new view model changes no
        // view; it takes effect through mViewModel the next time a thumbnail is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no fields, matching the count of 0 passed to
        // the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting the bits in one locked step means a setter that runs during
        // this pass sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The quartet is read once into a local, so all four slots come from the same object even
        // if the setter runs at the same time.
        LiveWallpaperQuartet wllpQuartet = mWllpQuartet;
        java.lang.String textWllp1 = null;
        java.lang.String textWllp2 = null;
        int wllpVisibility1 = 0;
        java.lang.String textWllp3 = null;
        int wllpVisibility2 = 0;
        int wllpVisibility3 = 0;
        java.lang.String textWllp4 = null;
        int wllpVisibility4 = 0;
        boolean wllpIsNotNull1 = false;
        boolean wllpIsNotNull2 = false;
        boolean wllpIsNotNull3 = false;
        boolean wllpIsNotNull4 = false;
        LiveWallpaperItem wllpQuartetWllp1 = null;
        LiveWallpaperItem wllpQuartetWllp2 = null;
        LiveWallpaperItem wllpQuartetWllp3 = null;
        LiveWallpaperItem wllpQuartetWllp4 = null;

        // Runs only for a new quartet or a full refresh. A change to the view model alone leaves
        // every derived value at its default, and the view updates below are skipped under the
        // same mask.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null quartet leaves all four items null, so every card becomes INVISIBLE and
                // every image is given a null URL.
                if (wllpQuartet != null) {
                    // read wllpQuartet.wllp1
                    wllpQuartetWllp1 = wllpQuartet.getWllp1();
                    // read wllpQuartet.wllp2
                    wllpQuartetWllp2 = wllpQuartet.getWllp2();
                    // read wllpQuartet.wllp3
                    wllpQuartetWllp3 = wllpQuartet.getWllp3();
                    // read wllpQuartet.wllp4
                    wllpQuartetWllp4 = wllpQuartet.getWllp4();
                }

                // Each thumbnail URL is read only from an item that exists; a missing item leaves
                // its URL null.
                if (wllpQuartetWllp1 != null) {
                    // read wllpQuartet.wllp1.grid_image_thumb_url
                    textWllp1 = wllpQuartetWllp1.getGrid_image_thumb_url();
                }
                if (wllpQuartetWllp2 != null) {
                    // read wllpQuartet.wllp2.grid_image_thumb_url
                    textWllp2 = wllpQuartetWllp2.getGrid_image_thumb_url();
                }
                if (wllpQuartetWllp3 != null) {
                    // read wllpQuartet.wllp3.grid_image_thumb_url
                    textWllp3 = wllpQuartetWllp3.getGrid_image_thumb_url();
                }
                if (wllpQuartetWllp4 != null) {
                    // read wllpQuartet.wllp4.grid_image_thumb_url
                    textWllp4 = wllpQuartetWllp4.getGrid_image_thumb_url();
                }

                // read wllpQuartet.wllp1 != null
                wllpIsNotNull1 = (wllpQuartetWllp1) != (null);
                // read wllpQuartet.wllp2 != null
                wllpIsNotNull2 = (wllpQuartetWllp2) != (null);
                // read wllpQuartet.wllp3 != null
                wllpIsNotNull3 = (wllpQuartetWllp3) != (null);
                // read wllpQuartet.wllp4 != null
                wllpIsNotNull4 = (wllpQuartetWllp4) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpIsNotNull1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpIsNotNull2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpIsNotNull3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(wllpIsNotNull4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read wllpQuartet.wllp1 != null ? View.VISIBLE : View.INVISIBLE
                wllpVisibility1 = ((wllpIsNotNull1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read wllpQuartet.wllp2 != null ? View.VISIBLE : View.INVISIBLE
                wllpVisibility2 = ((wllpIsNotNull2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read wllpQuartet.wllp3 != null ? View.VISIBLE : View.INVISIBLE
                wllpVisibility3 = ((wllpIsNotNull3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read wllpQuartet.wllp4 != null ? View.VISIBLE : View.INVISIBLE
                wllpVisibility4 = ((wllpIsNotNull4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Applies the derived values together. For example, a quartet with items in slots 1 to 3
        // and null in slot 4 makes mboundView1, 3 and 5 VISIBLE and mboundView7 INVISIBLE, and
        // gives wllpImg4 a null URL. INVISIBLE, unlike GONE, keeps the empty card's space, so the
        // other slots keep their positions.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(wllpVisibility1);
            this.mboundView3.setVisibility(wllpVisibility2);
            this.mboundView5.setVisibility(wllpVisibility3);
            this.mboundView7.setVisibility(wllpVisibility4);
            // All four images pass the same constant as the third argument and null as the last
            // three; only the target view and the URL change from slot to slot.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg1, textWllp1, 2131230949, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg2, textWllp2, 2131230949, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg3, textWllp3, 2131230949, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.wllpImg4, textWllp4, 2131230949, null, null, null);
        }
        // The listeners depend on neither variable, so they are attached only on a full refresh
        // (bit 0x4), which the constructor ensures for the first pass. Each image gets the
        // listener whose source id equals its slot number.
        if ((dirtyFlags & 0x4L) != 0) {
            this.wllpImg1.setOnClickListener(mCallback12);
            this.wllpImg2.setOnClickListener(mCallback13);
            this.wllpImg3.setOnClickListener(mCallback14);
            this.wllpImg4.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id is the number given to each listener in the constructor, 1 to 4 for images
        // 1 to 4; any other id matches no case and does nothing.
        switch(sourceId) {
            // Slot 1: both fields are copied into locals at click time. The view model is called
            // only when it and the quartet are both non-null; if slot 1 is empty, the null item is
            // still passed on.
            case 1: {
                // localize variables for thread safety
                // wllp1
                LiveWallpaperItem wllp1 = null;
                // wllpQuartet != null
                boolean wllpQuartetJavaLangObjectNull = false;
                // wllpQuartet.wllp1
                LiveWallpaperItem wllpQuartetWllp1 = null;
                // viewModel
                SearchViewModel viewModel = mViewModel;
                // wllpQuartet
                LiveWallpaperQuartet wllpQuartet = mWllpQuartet;

                wllpQuartetJavaLangObjectNull = (wllpQuartet) != (null);
                if (wllpQuartetJavaLangObjectNull) {

                    wllpQuartetWllp1 = wllpQuartet.getWllp1();

                    wllp1 = wllpQuartetWllp1;
                }

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpQuartetJavaLangObjectNull) {

                    viewModel.liveWallpaperClickToSinglePage(wllp1);
                }
                break;
            }
            // Slot 2 follows the same rule as slot 1, reading getWllp2.
            case 2: {
                // localize variables for thread safety
                // wllpQuartet
                LiveWallpaperQuartet wllpQuartet = mWllpQuartet;
                // wllp2
                LiveWallpaperItem wllp2 = null;
                // wllpQuartet != null
                boolean wllpQuartetJavaLangObjectNull = false;
                // wllpQuartet.wllp2
                LiveWallpaperItem wllpQuartetWllp2 = null;
                // viewModel
                SearchViewModel viewModel = mViewModel;

                wllpQuartetJavaLangObjectNull = (wllpQuartet) != (null);
                if (wllpQuartetJavaLangObjectNull) {

                    wllpQuartetWllp2 = wllpQuartet.getWllp2();

                    wllp2 = wllpQuartetWllp2;
                }

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpQuartetJavaLangObjectNull) {

                    viewModel.liveWallpaperClickToSinglePage(wllp2);
                }
                break;
            }
            // Slot 3 follows the same rule, reading getWllp3.
            case 3: {
                // localize variables for thread safety
                // wllpQuartet
                LiveWallpaperQuartet wllpQuartet = mWllpQuartet;
                // wllpQuartet.wllp3
                LiveWallpaperItem wllpQuartetWllp3 = null;
                // viewModel
                SearchViewModel viewModel = mViewModel;
                // wllp3
                LiveWallpaperItem wllp3 = null;
                // wllpQuartet != null
                boolean wllpQuartetJavaLangObjectNull = false;

                wllpQuartetJavaLangObjectNull = (wllpQuartet) != (null);
                if (wllpQuartetJavaLangObjectNull) {

                    wllpQuartetWllp3 = wllpQuartet.getWllp3();

                    wllp3 = wllpQuartetWllp3;
                }

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpQuartetJavaLangObjectNull) {

                    viewModel.liveWallpaperClickToSinglePage(wllp3);
                }
                break;
            }
            // Slot 4 follows the same rule, reading getWllp4; here the view-model flag is declared
            // with the other locals but is computed in the same order.
            case 4: {
                // localize variables for thread safety
                // viewModel
                SearchViewModel viewModel = mViewModel;
                // wllp4
                LiveWallpaperItem wllp4 = null;
                // wllpQuartet.wllp4
                LiveWallpaperItem wllpQuartetWllp4 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // wllpQuartet
                LiveWallpaperQuartet wllpQuartet = mWllpQuartet;
                // wllpQuartet != null
                boolean wllpQuartetJavaLangObjectNull = false;

                wllpQuartetJavaLangObjectNull = (wllpQuartet) != (null);
                if (wllpQuartetJavaLangObjectNull) {

                    wllpQuartetWllp4 = wllpQuartet.getWllp4();

                    wllp4 = wllpQuartetWllp4;
                }

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && wllpQuartetJavaLangObjectNull) {

                    viewModel.liveWallpaperClickToSinglePage(wllp4);
                }
                break;
            }
        }
    }
}
