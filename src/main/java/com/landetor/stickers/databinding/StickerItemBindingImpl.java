/*
 * Fills four image views from a StickerQuartet and sends each image's click to the bound view
 * model along with the matching sticker. Each setter stores a variable, sets a dirty bit and
 * requests a rebind. executeBindings reads and clears the mask under the object lock, then loads
 * images and sets visibility when the quartet bit or the full-rebind bit is set. Click listeners
 * are attached only on a full rebind, and the view model is read only when a click arrives, so
 * setting the view model alone touches no view.
 */
package com.landetor.stickers.databinding;

import app.stickers.StickerItemsViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem;

import app.binding2.BindingClickListener;
import app.binding2.ClickCallback;

import app.stickers3.StickerQuartet;

import app.stickers.contracts.StickerItemViewModel;
import com.landetor.stickers.R;

public class StickerItemBindingImpl extends StickerItemBinding implements ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is listed by id. All five views, at indexes 0 to 4, come without an entry here.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public StickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the wrapper at index 0 and the images at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.itemWrapper.setTag(null);
        this.stImg1.setTag(null);
        this.stImg2.setTag(null);
        this.stImg3.setTag(null);
        this.stImg4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 4);
        // Source ids follow the images, not the field names: mCallback3 carries id 1 for stImg1,
        // mCallback4 id 2 for stImg2, mCallback5 id 3 for stImg3 and mCallback6 id 4 for stImg4.
        // The switch in _internalCallbackOnClick relies on this numbering.
        mCallback4 = new BindingClickListener(this, 2);
        mCallback5 = new BindingClickListener(this, 3);
        mCallback3 = new BindingClickListener(this, 1);
        // Starts with only the full-rebind bit set, so the first pass attaches all four listeners
        // and binds all four slots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 on its own selects both the listener block and the image blocks,
                // because the image mask 0x5 includes that bit.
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
        // Only these two ids are accepted, and any other id returns false.
        if (8847362 == variableId) {
            setStQuartet((StickerQuartet) variable);
        }
        else if (14 == variableId) {
            setViewModel((StickerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStQuartet(@Nullable StickerQuartet StQuartet) {
        this.mStQuartet = StQuartet;
        synchronized(this) {
            // Bit 0x1 reruns the item reads, the visibility and the image loading for all four
            // slots.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8847362);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StickerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, so this rebind updates no view. The next
            // click reads the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock means a quartet set during this pass keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerQuartet stQuartet = mStQuartet;
        StickerItem stQuartetFirst = null;
        StickerItem stQuartetSecond = null;
        StickerItem stQuartetThird = null;
        StickerItem stQuartetFourth = null;
        String stQuartetFirstImageUrl = null;
        String stQuartetSecondImageUrl = null;
        String stQuartetThirdImageUrl = null;
        String stQuartetFourthImageUrl = null;
        boolean stQuartetFirstNotNull = false;
        boolean stQuartetSecondNotNull = false;
        boolean stQuartetThirdNotNull = false;
        boolean stQuartetFourthNotNull = false;
        int stQuartetFirstVisibility = 0;
        int stQuartetSecondVisibility = 0;
        int stQuartetThirdVisibility = 0;
        int stQuartetFourthVisibility = 0;


        // Example: after setStQuartet the flags are 0x1. Since 0x1 & 0x5 is nonzero, this block
        // and the image block run; since 0x1 & 0x4 is zero, the listeners stay as attached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null quartet leaves all four items null, so every image turns INVISIBLE and
                // gets a null URL.
                if (stQuartet != null) {
                    // read stQuartet.third
                    stQuartetThird = stQuartet.getThird();
                    // read stQuartet.fourth
                    stQuartetFourth = stQuartet.getFourth();
                    // read stQuartet.first
                    stQuartetFirst = stQuartet.getFirst();
                    // read stQuartet.second
                    stQuartetSecond = stQuartet.getSecond();
                }


                // A URL is read only for a non-null item, so an empty slot keeps a null URL. The
                // four not-null booleans computed next drive the visibilities.
                if (stQuartetThird != null) {
                    // read stQuartet.third.getImage_url()
                    stQuartetThirdImageUrl = stQuartetThird.getImage_url();
                }
                // read stQuartet.third != null
                stQuartetThirdNotNull = (stQuartetThird) != (null);
                // read stQuartet.fourth != null
                stQuartetFourthNotNull = (stQuartetFourth) != (null);
                // read stQuartet.first != null
                stQuartetFirstNotNull = (stQuartetFirst) != (null);
                // read stQuartet.second != null
                stQuartetSecondNotNull = (stQuartetSecond) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(stQuartetThirdNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stQuartetFourthNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stQuartetFirstNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stQuartetSecondNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The fourth, first and second URLs follow the same rule: they are read only when
                // the item exists.
                if (stQuartetFourth != null) {
                    // read stQuartet.fourth.getImage_url()
                    stQuartetFourthImageUrl = stQuartetFourth.getImage_url();
                }
                if (stQuartetFirst != null) {
                    // read stQuartet.first.getImage_url()
                    stQuartetFirstImageUrl = stQuartetFirst.getImage_url();
                }
                if (stQuartetSecond != null) {
                    // read stQuartet.second.getImage_url()
                    stQuartetSecondImageUrl = stQuartetSecond.getImage_url();
                }
                // read stQuartet.third != null ? View.VISIBLE : View.INVISIBLE
                stQuartetThirdVisibility = ((stQuartetThirdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read stQuartet.fourth != null ? View.VISIBLE : View.INVISIBLE
                stQuartetFourthVisibility = ((stQuartetFourthNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read stQuartet.first != null ? View.VISIBLE : View.INVISIBLE
                stQuartetFirstVisibility = ((stQuartetFirstNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read stQuartet.second != null ? View.VISIBLE : View.INVISIBLE
                stQuartetSecondVisibility = ((stQuartetSecondNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The listeners depend on no variable, so a full rebind attaches them and later passes
        // leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.stImg1.setOnClickListener(mCallback3);
            this.stImg2.setOnClickListener(mCallback4);
            this.stImg3.setOnClickListener(mCallback5);
            this.stImg4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Empty slots become INVISIBLE rather than GONE, so they keep their space. Example: a
            // quartet with only first and second set shows stImg1 and stImg2 and hides stImg3 and
            // stImg4, each with a null URL.
            this.stImg1.setVisibility(stQuartetFirstVisibility);
            // Each slot passes its URL, which may be null, together with the st_placeholder_image
            // drawable. The last three arguments are always null.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.stImg1, stQuartetFirstImageUrl, R.drawable.st_placeholder_image, null, null, null);
            this.stImg2.setVisibility(stQuartetSecondVisibility);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.stImg2, stQuartetSecondImageUrl, R.drawable.st_placeholder_image, null, null, null);
            this.stImg3.setVisibility(stQuartetThirdVisibility);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.stImg3, stQuartetThirdImageUrl, R.drawable.st_placeholder_image, null, null, null);
            this.stImg4.setVisibility(stQuartetFourthVisibility);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.stImg4, stQuartetFourthImageUrl, R.drawable.st_placeholder_image, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 4 choose the quartet's first to fourth item. Any other id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                StickerQuartet stQuartet = mStQuartet;
                StickerItemViewModel viewModel = mViewModel;
                // The click is ignored when either value is null. The view model must be a
                // StickerItemsViewModel or the cast throws ClassCastException. The item passed is
                // null when that slot is empty.
                if (viewModel != null && stQuartet != null) {
                    // viewModel.onStickerClicked(stQuartet.first)
                    ((StickerItemsViewModel)(viewModel)).onStickerClicked(stQuartet.getFirst());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                StickerQuartet stQuartet = mStQuartet;
                StickerItemViewModel viewModel = mViewModel;
                // Same rule as the first slot, but it passes the second item.
                if (viewModel != null && stQuartet != null) {
                    // viewModel.onStickerClicked(stQuartet.second)
                    ((StickerItemsViewModel)(viewModel)).onStickerClicked(stQuartet.getSecond());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                StickerQuartet stQuartet = mStQuartet;
                StickerItemViewModel viewModel = mViewModel;
                // Same rule, passing the third item.
                if (viewModel != null && stQuartet != null) {
                    // viewModel.onStickerClicked(stQuartet.third)
                    ((StickerItemsViewModel)(viewModel)).onStickerClicked(stQuartet.getThird());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                StickerQuartet stQuartet = mStQuartet;
                StickerItemViewModel viewModel = mViewModel;
                // Same rule, passing the fourth item.
                if (viewModel != null && stQuartet != null) {
                    // viewModel.onStickerClicked(stQuartet.fourth)
                    ((StickerItemsViewModel)(viewModel)).onStickerClicked(stQuartet.getFourth());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stQuartet
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
