/*
 * Binds one list row that shows up to four call-screen previews side by side, each cell filled
 * from one CallScreenItem of a CsQuartet. A caller supplies data through setCsQuartet and
 * setViewModel, which set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the object lock, copies strings from each non-null item into the
 * cell's views, and hides the card of any empty slot. Tapping the main image of a cell goes
 * through _internalCallbackOnClick, which hands that cell's item to the view model. The view model
 * is read only at click time, never during binding.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callscreen.adapter.CsQuartet;
import app.imageutil.ImageViewUtils2;
import callscreen.ui.CallScreenViewModel;

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem;

public class CsQuartetListItemBindingImpl extends CsQuartetListItemBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views with ids but no bound expressions are mapped to binding slots 37 to 40. These
        // are the four ConstraintLayout arguments the private constructor passes to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // view ids without bindings, mapped to their binding slots
        sViewsWithIds.put(-2096955359, 37);
        sViewsWithIds.put(-2096955358, 38);
        sViewsWithIds.put(-2096955357, 39);
        sViewsWithIds.put(-2096955356, 40);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView19;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView28;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Entry point used by inflation: mapBindings collects the views into an array, then the
     * private constructor distributes them.
     */
    public CsQuartetListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count, covering indices 0 to 40; slot 0 is the root ConstraintLayout and
        // slots 37 to 40 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observable local fields, which is why onFieldChange
     * has nothing to track.
     */
    private CsQuartetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each bound view has its tag set to null once mapBindings has found it, so the layout
        // tags do not stay on the views; the root gets its own tag from setRootTag below.
        this.answerPhoneCallBtnCs1.setTag(null);
        this.answerPhoneCallBtnCs2.setTag(null);
        this.answerPhoneCallBtnCs3.setTag(null);
        this.answerPhoneCallBtnCs4.setTag(null);
        this.callFromLabelCs1.setTag(null);
        this.callFromLabelCs2.setTag(null);
        this.callFromLabelCs3.setTag(null);
        this.callFromLabelCs4.setTag(null);
        this.contactNameTxtCs1.setTag(null);
        this.contactNameTxtCs2.setTag(null);
        this.contactNameTxtCs3.setTag(null);
        this.contactNameTxtCs4.setTag(null);
        this.declinePhoneCallBtnCs1.setTag(null);
        this.declinePhoneCallBtnCs2.setTag(null);
        this.declinePhoneCallBtnCs3.setTag(null);
        this.declinePhoneCallBtnCs4.setTag(null);
        this.frameImgCs1.setTag(null);
        this.frameImgCs2.setTag(null);
        this.frameImgCs3.setTag(null);
        this.frameImgCs4.setTag(null);
        this.imageWithFrameCs1.setTag(null);
        this.imageWithFrameCs2.setTag(null);
        this.imageWithFrameCs3.setTag(null);
        this.imageWithFrameCs4.setTag(null);
        this.imgCs1.setTag(null);
        this.imgCs2.setTag(null);
        this.imgCs3.setTag(null);
        this.imgCs4.setTag(null);
        this.incomingPhoneNumTxtCs1.setTag(null);
        this.incomingPhoneNumTxtCs2.setTag(null);
        this.incomingPhoneNumTxtCs3.setTag(null);
        this.incomingPhoneNumTxtCs4.setTag(null);
        this.itemWrapper.setTag(null);
        // The four CardView cells sit nine slots apart (1, 10, 19, 28), one per quartet position;
        // their visibility is the only per-cell state that depends on whether an item exists.
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView28 = (androidx.cardview.widget.CardView) bindings[28];
        this.mboundView28.setTag(null);
        // Marks the root view with this binding so the binding can later be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        // Each listener is built with an id from 1 to 4 that matches a case in
        // _internalCallbackOnClick. The field names run 9 to 12 while the ids run 1 to 4:
        // mCallback9 is id 1 for imgCs1, mCallback10 is id 2, mCallback11 is id 3 and mCallback12
        // is id 4.
        mCallback11 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        // Called last, after every view and listener field is assigned, so the first binding pass
        // never sees a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with exactly 0x4, the flag for one-time setup.
        // Because executeBindings tests item data with the mask 0x5, bit 0x4 alone still refreshes
        // all four cells, for example 0x4 & 0x5 = 0x4, which is not zero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to check, so any set bit in mDirtyFlags is the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than BR.csQuartet or BR.viewModel, so the caller can tell
        // that this layout has no such variable. A value of the wrong type for a known id fails at
        // the cast.
        boolean variableSet = true;
        if (BR.csQuartet == variableId) {
            setCsQuartet((CsQuartet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCsQuartet(@Nullable CsQuartet CsQuartet) {
        // The field is written before the flag is set, so a binding pass that sees bit 0x1 also
        // sees the new quartet. Passing null is allowed and makes the next pass hide all four
        // cards.
        this.mCsQuartet = CsQuartet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.csQuartet);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CallScreenViewModel ViewModel) {
        // Sets bit 0x2, but executeBindings tests no mask that includes it. The new view model
        // matters only to later clicks, which read mViewModel directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this never reports a change. If an item inside the
        // current CsQuartet changes, the views update only after setCsQuartet or invalidateAll is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass sets
        // fresh bits and requests another pass, instead of having its change wiped when the pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means every read below uses the same quartet, even if
        // setCsQuartet replaces it during the pass.
        CsQuartet csQuartet = mCsQuartet;
        java.lang.String csQuartetFirstItemFramePreviewDrawableName = null;
        java.lang.String csQuartetFirstItemPreviewName = null;
        java.lang.String csQuartetFirstItemGridImageThumbUrl = null;
        java.lang.String csQuartetFirstItemDeclineIconUrl = null;
        java.lang.String csQuartetFirstItemAcceptIconUrl = null;
        java.lang.String csQuartetFirstItemPriviewPhoneNum = null;
        java.lang.String csQuartetFirstItemFrameIconUrl = null;
        java.lang.String csQuartetSecondItemFramePreviewDrawableName = null;
        java.lang.String csQuartetSecondItemPreviewName = null;
        java.lang.String csQuartetSecondItemGridImageThumbUrl = null;
        java.lang.String csQuartetSecondItemDeclineIconUrl = null;
        java.lang.String csQuartetSecondItemAcceptIconUrl = null;
        java.lang.String csQuartetSecondItemPriviewPhoneNum = null;
        java.lang.String csQuartetSecondItemFrameIconUrl = null;
        java.lang.String csQuartetThirdItemFramePreviewDrawableName = null;
        java.lang.String csQuartetThirdItemPreviewName = null;
        java.lang.String csQuartetThirdItemGridImageThumbUrl = null;
        java.lang.String csQuartetThirdItemDeclineIconUrl = null;
        java.lang.String csQuartetThirdItemAcceptIconUrl = null;
        java.lang.String csQuartetThirdItemPriviewPhoneNum = null;
        java.lang.String csQuartetThirdItemFrameIconUrl = null;
        java.lang.String csQuartetFourthItemFramePreviewDrawableName = null;
        java.lang.String csQuartetFourthItemPreviewName = null;
        java.lang.String csQuartetFourthItemGridImageThumbUrl = null;
        java.lang.String csQuartetFourthItemDeclineIconUrl = null;
        java.lang.String csQuartetFourthItemAcceptIconUrl = null;
        java.lang.String csQuartetFourthItemPriviewPhoneNum = null;
        java.lang.String csQuartetFourthItemFrameIconUrl = null;
        // Both 0 and View.VISIBLE are zero, so these defaults are safe. They are used only inside
        // the 0x5 block, which always overwrites them first.
        int csQuartetFirstItemVISIBLEKTFirstItemNULL = 0;
        int csQuartetSecondItemVISIBLEKTSecondItemNULL = 0;
        int csQuartetThirdItemVISIBLEKTThirdItemNULL = 0;
        int csQuartetFourthItemVISIBLEKTFourthItemNULL = 0;

        // Mask 0x5 covers bit 0x1 (a new quartet) and bit 0x4 (full invalidation), so cell data is
        // refreshed in either case.
        if ((dirtyFlags & 0x5L) != 0) {
                CallScreenItem csQuartetThirdItem = null;
                CallScreenItem csQuartetFourthItem = null;
                CallScreenItem csQuartetFirstItem = null;
                CallScreenItem csQuartetSecondItem = null;

                // If the quartet is null, all four items stay null. Every card then becomes
                // INVISIBLE and every text and URL is bound as null.
                if (csQuartet != null) {
                    // read csQuartet.getThirdItem()
                    csQuartetThirdItem = csQuartet.getThirdItem();
                    // read csQuartet.getFourthItem()
                    csQuartetFourthItem = csQuartet.getFourthItem();
                    // read csQuartet.getFirstItem()
                    csQuartetFirstItem = csQuartet.getFirstItem();
                    // read csQuartet.getSecondItem()
                    csQuartetSecondItem = csQuartet.getSecondItem();
                }

                // read csQuartet.getThirdItem() != null
                boolean csQuartetThirdItemNull = (csQuartetThirdItem) != (null);
                // read csQuartet.getFourthItem() != null
                boolean csQuartetFourthItemNull = (csQuartetFourthItem) != (null);
                // read csQuartet.getFirstItem() != null
                boolean csQuartetFirstItemNull = (csQuartetFirstItem) != (null);
                // read csQuartet.getSecondItem() != null
                boolean csQuartetSecondItemNull = (csQuartetSecondItem) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(csQuartetThirdItemNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(csQuartetFourthItemNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(csQuartetFirstItemNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(csQuartetSecondItemNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read csQuartet.getThirdItem() != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                csQuartetThirdItemVISIBLEKTThirdItemNULL = ((csQuartetThirdItemNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read csQuartet.getFourthItem() != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                csQuartetFourthItemVISIBLEKTFourthItemNULL = ((csQuartetFourthItemNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read csQuartet.getFirstItem() != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                csQuartetFirstItemVISIBLEKTFirstItemNULL = ((csQuartetFirstItemNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read csQuartet.getSecondItem() != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                csQuartetSecondItemVISIBLEKTSecondItemNULL = ((csQuartetSecondItemNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // Strings are read only from items that exist; an empty slot keeps nulls. For
                // example, with items in the first two slots only, cells 3 and 4 get null text and
                // null image URLs, and their cards are INVISIBLE, keeping their space in the row.
                if((csQuartetThirdItem) != (null)) {
                    csQuartetThirdItemFramePreviewDrawableName = csQuartetThirdItem.getFrame_preview_drawable_name();
                    csQuartetThirdItemPreviewName = csQuartetThirdItem.getPreview_name();
                    csQuartetThirdItemGridImageThumbUrl = csQuartetThirdItem.getGrid_image_thumb_url();
                    csQuartetThirdItemDeclineIconUrl = csQuartetThirdItem.getDecline_icon_url();
                    csQuartetThirdItemAcceptIconUrl = csQuartetThirdItem.getAccept_icon_url();
                    csQuartetThirdItemPriviewPhoneNum = csQuartetThirdItem.getPriview_phone_num();
                    csQuartetThirdItemFrameIconUrl = csQuartetThirdItem.getFrame_icon_url();
                }
                if((csQuartetFourthItem) != (null)) {
                    csQuartetFourthItemGridImageThumbUrl = csQuartetFourthItem.getGrid_image_thumb_url();
                    csQuartetFourthItemPriviewPhoneNum = csQuartetFourthItem.getPriview_phone_num();
                    csQuartetFourthItemDeclineIconUrl = csQuartetFourthItem.getDecline_icon_url();
                    csQuartetFourthItemFrameIconUrl = csQuartetFourthItem.getFrame_icon_url();
                    csQuartetFourthItemAcceptIconUrl = csQuartetFourthItem.getAccept_icon_url();
                    csQuartetFourthItemPreviewName = csQuartetFourthItem.getPreview_name();
                    csQuartetFourthItemFramePreviewDrawableName = csQuartetFourthItem.getFrame_preview_drawable_name();
                }
                if((csQuartetFirstItem) != (null)) {
                    csQuartetFirstItemFramePreviewDrawableName = csQuartetFirstItem.getFrame_preview_drawable_name();
                    csQuartetFirstItemFrameIconUrl = csQuartetFirstItem.getFrame_icon_url();
                    csQuartetFirstItemDeclineIconUrl = csQuartetFirstItem.getDecline_icon_url();
                    csQuartetFirstItemAcceptIconUrl = csQuartetFirstItem.getAccept_icon_url();
                    csQuartetFirstItemPreviewName = csQuartetFirstItem.getPreview_name();
                    csQuartetFirstItemPriviewPhoneNum = csQuartetFirstItem.getPriview_phone_num();
                    csQuartetFirstItemGridImageThumbUrl = csQuartetFirstItem.getGrid_image_thumb_url();
                }
                if((csQuartetSecondItem) != (null)) {
                    csQuartetSecondItemFramePreviewDrawableName = csQuartetSecondItem.getFrame_preview_drawable_name();
                    csQuartetSecondItemGridImageThumbUrl = csQuartetSecondItem.getGrid_image_thumb_url();
                    csQuartetSecondItemPreviewName = csQuartetSecondItem.getPreview_name();
                    csQuartetSecondItemPriviewPhoneNum = csQuartetSecondItem.getPriview_phone_num();
                    csQuartetSecondItemAcceptIconUrl = csQuartetSecondItem.getAccept_icon_url();
                    csQuartetSecondItemFrameIconUrl = csQuartetSecondItem.getFrame_icon_url();
                    csQuartetSecondItemDeclineIconUrl = csQuartetSecondItem.getDecline_icon_url();
                }
        }
        // Every view of every cell is written on each data refresh, including cells with null
        // values. Leftover text or images from a recycled row are therefore replaced by the null
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.answerPhoneCallBtnCs1, csQuartetFirstItemAcceptIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.answerPhoneCallBtnCs2, csQuartetSecondItemAcceptIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.answerPhoneCallBtnCs3, csQuartetThirdItemAcceptIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.answerPhoneCallBtnCs4, csQuartetFourthItemAcceptIconUrl, null, null, null, null);
                TextViewBindingAdapter.setText(this.contactNameTxtCs1, csQuartetFirstItemPreviewName);
                TextViewBindingAdapter.setText(this.contactNameTxtCs2, csQuartetSecondItemPreviewName);
                TextViewBindingAdapter.setText(this.contactNameTxtCs3, csQuartetThirdItemPreviewName);
                TextViewBindingAdapter.setText(this.contactNameTxtCs4, csQuartetFourthItemPreviewName);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.declinePhoneCallBtnCs1, csQuartetFirstItemDeclineIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.declinePhoneCallBtnCs2, csQuartetSecondItemDeclineIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.declinePhoneCallBtnCs3, csQuartetThirdItemDeclineIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.declinePhoneCallBtnCs4, csQuartetFourthItemDeclineIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.frameImgCs1, csQuartetFirstItemFrameIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.frameImgCs2, csQuartetSecondItemFrameIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.frameImgCs3, csQuartetThirdItemFrameIconUrl, null, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.frameImgCs4, csQuartetFourthItemFrameIconUrl, null, null, null, null);
                // The framed preview is looked up by a resource name taken from the item, not by a
                // URL like the other images.
                ImageViewUtils2.setImageFromResourceName(this.imageWithFrameCs1, csQuartetFirstItemFramePreviewDrawableName);
                ImageViewUtils2.setImageFromResourceName(this.imageWithFrameCs2, csQuartetSecondItemFramePreviewDrawableName);
                ImageViewUtils2.setImageFromResourceName(this.imageWithFrameCs3, csQuartetThirdItemFramePreviewDrawableName);
                ImageViewUtils2.setImageFromResourceName(this.imageWithFrameCs4, csQuartetFourthItemFramePreviewDrawableName);
                // Only the main grid image gets a placeholder drawable. The accept, decline and
                // frame icons pass null for it and for the remaining options.
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imgCs1, csQuartetFirstItemGridImageThumbUrl, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imgCs2, csQuartetSecondItemGridImageThumbUrl, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imgCs3, csQuartetThirdItemGridImageThumbUrl, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imgCs4, csQuartetFourthItemGridImageThumbUrl, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
                TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs1, csQuartetFirstItemPriviewPhoneNum);
                TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs2, csQuartetSecondItemPriviewPhoneNum);
                TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs3, csQuartetThirdItemPriviewPhoneNum);
                TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs4, csQuartetFourthItemPriviewPhoneNum);
                // INVISIBLE rather than GONE keeps each card's space, so filled cells do not shift
                // when a slot is empty.
                this.mboundView1.setVisibility(csQuartetFirstItemVISIBLEKTFirstItemNULL);
                this.mboundView10.setVisibility(csQuartetSecondItemVISIBLEKTSecondItemNULL);
                this.mboundView19.setVisibility(csQuartetThirdItemVISIBLEKTThirdItemNULL);
                this.mboundView28.setVisibility(csQuartetFourthItemVISIBLEKTFourthItemNULL);
        }
        // This runs only after invalidateAll, not after setCsQuartet alone. The label text and
        // click listeners do not depend on the data, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {
                this.callFromLabelCs1.setText(com.landetor.classes.R.string.call_from);
                this.callFromLabelCs2.setText(com.landetor.classes.R.string.call_from);
                this.callFromLabelCs3.setText(com.landetor.classes.R.string.call_from);
                this.callFromLabelCs4.setText(com.landetor.classes.R.string.call_from);
                // The listeners stay attached for the life of the binding. They read mCsQuartet
                // and mViewModel each time they fire, so new data needs no rebinding here.
                this.imgCs1.setOnClickListener(mCallback9);
                this.imgCs2.setOnClickListener(mCallback10);
                this.imgCs3.setOnClickListener(mCallback11);
                this.imgCs4.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 to 4 for the first
        // to fourth image. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // csQuartet
                CsQuartet csQuartet = mCsQuartet;
                // viewModel
                CallScreenViewModel viewModel = mViewModel;

                boolean csQuartetNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click does nothing unless both a view model and a quartet are set at the
                // moment of the tap.
                if (viewModelJavaLangObjectNull) {

                    csQuartetNull = (csQuartet) != (null);
                    if (csQuartetNull) {

                        // The item is passed without a null check, so onCallScreenItemSelected may
                        // receive null if the first slot is empty.
                        viewModel.onCallScreenItemSelected(csQuartet.getFirstItem());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // csQuartet
                CsQuartet csQuartet = mCsQuartet;
                // viewModel
                CallScreenViewModel viewModel = mViewModel;

                boolean csQuartetNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    csQuartetNull = (csQuartet) != (null);
                    if (csQuartetNull) {

                        // Same rule as case 1, applied to the second slot: the item may be null.
                        viewModel.onCallScreenItemSelected(csQuartet.getSecondItem());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // csQuartet
                CsQuartet csQuartet = mCsQuartet;
                // viewModel
                CallScreenViewModel viewModel = mViewModel;

                boolean csQuartetNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    csQuartetNull = (csQuartet) != (null);
                    if (csQuartetNull) {

                        // Same rule as case 1, applied to the third slot: the item may be null.
                        viewModel.onCallScreenItemSelected(csQuartet.getThirdItem());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // csQuartet
                CsQuartet csQuartet = mCsQuartet;
                // viewModel
                CallScreenViewModel viewModel = mViewModel;

                boolean csQuartetNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    csQuartetNull = (csQuartet) != (null);
                    if (csQuartetNull) {

                        // Same rule as case 1, applied to the fourth slot: the item may be null.
                        viewModel.onCallScreenItemSelected(csQuartet.getFourthItem());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): csQuartet
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): csQuartet.getFourthItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): csQuartet.getFourthItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): csQuartet.getFirstItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): csQuartet.getFirstItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): csQuartet.getSecondItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): csQuartet.getSecondItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): csQuartet.getThirdItem() != null ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): csQuartet.getThirdItem() != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
