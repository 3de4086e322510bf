/*
 * Fills the three-slot call screen row from a CsTrio and forwards picture clicks to a
 * CallScreenViewModel. Each setter stores its value, sets a bit in mDirtyFlags under a lock and
 * requests a rebind; executeBindings later takes and clears those bits and decides what to
 * refresh. Bit 0x1 (new trio) or 0x4 (full invalidate) refreshes all per-slot text, images and
 * card visibility, while only 0x4 also sets the call-from labels and click listeners. Bit 0x2 (new
 * view model) changes no view, because the view model is read only when a click arrives. Each
 * picture carries a listener with id 1, 2 or 3, and the click callback maps that id to the current
 * trio's first, second or third item.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import app.callscreen.adapter.CsTrio;

import callscreen.ui.CallScreenViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageutil.ImageViewUtils2;

import com.landetor.animatedcallscreen.R;
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem;


/**
 * Row binding that copies a CsTrio into three slots. It routes image clicks to the view model
 * through OnClickListener.Listener.
 */
public class CsTrioListItemBindingImpl extends CsTrioListItemBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    /**
     * This row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives three views, matched by these keys, the array slots 28, 29 and 30, which the
     * constructor passes on as callIconsWrapperCs1 to Cs3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(-2096955359, 28);
        sViewsWithIds.put(-2096955358, 29);
        sViewsWithIds.put(-2096955357, 30);
    }
    /**
     * Card around the first slot, hidden when the trio has no first item. mboundView10 and
     * mboundView19 do the same for the second and third slots.
     */
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final CardView mboundView10;
    @NonNull
    private final CardView mboundView19;
    /**
     * Click forwarders for imgCs1, imgCs3 and imgCs2 respectively. The numbers in their names
     * differ from their ids 1, 3 and 2, and only the ids reach _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the inflated tree and returns an array of 31 views, indices 0 to 30, which
     * the private constructor unpacks.
     */
    public CsTrioListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow a fixed pattern. Index 0 is the root, then nine indices per item: 1 to 9 for
     * the first, 10 to 18 for the second and 19 to 27 for the third, always ordered card, picture,
     * label, name, number, framed preview, frame, accept, decline. Indices 28 to 30 are the icon
     * wrappers. For example, index 17 is 10 + 7, the second item's accept button.
     */
    private CsTrioListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Every bound view is left with a null tag; setRootTag afterwards records this binding on
        // the root.
        this.answerPhoneCallBtnCs1.setTag(null);
        this.answerPhoneCallBtnCs2.setTag(null);
        this.answerPhoneCallBtnCs3.setTag(null);
        this.callFromLabelCs1.setTag(null);
        this.callFromLabelCs2.setTag(null);
        this.callFromLabelCs3.setTag(null);
        this.contactNameTxtCs1.setTag(null);
        this.contactNameTxtCs2.setTag(null);
        this.contactNameTxtCs3.setTag(null);
        this.declinePhoneCallBtnCs1.setTag(null);
        this.declinePhoneCallBtnCs2.setTag(null);
        this.declinePhoneCallBtnCs3.setTag(null);
        this.frameImgCs1.setTag(null);
        this.frameImgCs2.setTag(null);
        this.frameImgCs3.setTag(null);
        this.imageWithFrameCs1.setTag(null);
        this.imageWithFrameCs2.setTag(null);
        this.imageWithFrameCs3.setTag(null);
        this.imgCs1.setTag(null);
        this.imgCs2.setTag(null);
        this.imgCs3.setTag(null);
        this.incomingPhoneNumTxtCs1.setTag(null);
        this.incomingPhoneNumTxtCs2.setTag(null);
        this.incomingPhoneNumTxtCs3.setTag(null);
        this.itemWrapper.setTag(null);
        // The three cards are kept only in this class, since the base class has no fields for
        // them, and they are needed to toggle each slot's visibility.
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (CardView) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x4, so the first pass sets everything,
        // including labels and listeners.
        invalidateAll();
    }

    /**
     * 0x4 passes both the 0x5 test and the 0x4 test in executeBindings, so it forces a full
     * refresh. It overwrites pending bits instead of OR-ing them, which drops nothing, because 0x4
     * already covers all the work done for 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x2 from a view model change that updates
        // no view.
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
        if (BR.csTrio == variableId) {
            setCsTrio((CsTrio) variable);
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
    public void setCsTrio(@Nullable CsTrio CsTrio) {
        this.mCsTrio = CsTrio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.csTrio);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing trio or item leaves it that way, and
        // the views then get null text and null image URLs.
        String csTrioThirdItemGridImgThumbUrl = null;
        CsTrio csTrio = mCsTrio;
        java.lang.String csTrioThirdItemAcceptIconUrl = null;
        java.lang.String csTrioThirdItemPrviewPhoneNum = null;
        java.lang.String csTrioThirdItemDeclineIconUrl = null;
        java.lang.String csTrioFirstItemPrviewPhoneNum = null;
        CallScreenItem csTrioFirstItem = null;
        java.lang.String csTrioThirdItemPreviewName = null;
        java.lang.String csTrioThirdItemFrameIconUrl = null;
        java.lang.String csTrioFirstItemAcceptIconUrl = null;
        java.lang.String csTrioSecondItemDeclineIconUrl = null;
        java.lang.String csTrioFirstItemFramePreviewDrawableName = null;
        java.lang.String csTrioSecondItemPriviewPhoneNum = null;
        java.lang.String csTrioSecondItemAcceptIconUrl = null;
        java.lang.String csTrioSecondItemGridImgThumbUrl = null;
        java.lang.String csTrioThirdItemFramePreviewDrawableName = null;
        CallScreenItem csTrioThirdItem = null;
        CallScreenItem csTrioSecondItem = null;
        java.lang.String csTrioFirstItemFrameIconUrl = null;
        int booleanCsTrioThirdItemVariableValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String csTrioFirstItemPreviewName = null;
        java.lang.String csTrioSecondItemFramePreviewDrawableName = null;
        java.lang.String csTrioSecondItemPreviewName = null;
        boolean booleanCsTrioThirdItemVariable = false;
        int booleanCsTrioSecondItemVariableValueViewVISIBLEViewINVISIBLE = 0;
        int booleanCsTrioFirstItemVariableValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String csTrioFirstItemDeclineIconUrl = null;
        java.lang.String csTrioSecondItemFrameIconUrl = null;
        boolean booleanCsTrioSecondItemVariable = false;
        boolean booleanCsTrioFirstItemVariable = false;
        java.lang.String csTrioFirstItemGridImgThumbUrl = null;

        // Entered for a new trio or for a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null trio leaves all three items null, which hides all three cards further
                // down.
                if (csTrio != null) {
                    // read csTrio.getThirdItem()
                    csTrioThirdItem = csTrio.getThirdItem();
                    // read csTrio.getFirstItem()
                    csTrioFirstItem = csTrio.getFirstItem();
                    // read csTrio.getSecondItem()
                    csTrioSecondItem = csTrio.getSecondItem();
                }


                // Only a present item is read; an absent item keeps all seven of its strings null.
                if (csTrioThirdItem != null) {
                    // read csTrio.getThirdItem().gridImgThumbUrl
                    csTrioThirdItemGridImgThumbUrl = csTrioThirdItem.getGrid_image_thumb_url();
                    // read csTrio.getThirdItem().acceptIconUrl
                    csTrioThirdItemAcceptIconUrl = csTrioThirdItem.getAccept_icon_url();
                    // read csTrio.getThirdItem().declineIconUrl
                    csTrioThirdItemDeclineIconUrl = csTrioThirdItem.getDecline_icon_url();
                    // read csTrio.getThirdItem().previewName
                    csTrioThirdItemPreviewName = csTrioThirdItem.getPreview_name();
                    // read csTrio.getThirdItem().prviewPhoneNum
                    csTrioThirdItemPrviewPhoneNum = csTrioThirdItem.getPriview_phone_num();
                    // read csTrio.getThirdItem().frameIconUrl
                    csTrioThirdItemFrameIconUrl = csTrioThirdItem.getFrame_icon_url();
                    // read csTrio.getThirdItem().framePreviewDrawableName
                    csTrioThirdItemFramePreviewDrawableName = csTrioThirdItem.getFrame_preview_drawable_name();
                }
                if (csTrioFirstItem != null) {
                    // read csTrio.getFirstItem().prviewPhoneNum
                    csTrioFirstItemPrviewPhoneNum = csTrioFirstItem.getPriview_phone_num();
                    // read csTrio.getFirstItem().framePreviewDrawableName
                    csTrioFirstItemFramePreviewDrawableName = csTrioFirstItem.getFrame_preview_drawable_name();
                    // read csTrio.getFirstItem().frameIconUrl
                    csTrioFirstItemFrameIconUrl = csTrioFirstItem.getFrame_icon_url();
                    // read csTrio.getFirstItem().gridImgThumbUrl
                    csTrioFirstItemGridImgThumbUrl = csTrioFirstItem.getGrid_image_thumb_url();
                    // read csTrio.getFirstItem().previewName
                    csTrioFirstItemPreviewName = csTrioFirstItem.getPreview_name();
                    // read csTrio.getFirstItem().acceptIconUrl
                    csTrioFirstItemAcceptIconUrl = csTrioFirstItem.getAccept_icon_url();
                    // read csTrio.getFirstItem().declineIconUrl
                    csTrioFirstItemDeclineIconUrl = csTrioFirstItem.getDecline_icon_url();
                }
                if (csTrioSecondItem != null) {
                    // read csTrio.getSecondItem().frameIconUrl
                    csTrioSecondItemFrameIconUrl = csTrioSecondItem.getFrame_icon_url();
                    // read csTrio.getSecondItem().previewName
                    csTrioSecondItemPreviewName = csTrioSecondItem.getPreview_name();
                    // read csTrio.getSecondItem().prviewPhoneNum
                    csTrioSecondItemPriviewPhoneNum = csTrioSecondItem.getPriview_phone_num();
                    // read csTrio.getSecondItem().acceptIconUrl
                    csTrioSecondItemAcceptIconUrl = csTrioSecondItem.getAccept_icon_url();
                    // read csTrio.getSecondItem().declineIconUrl
                    csTrioSecondItemDeclineIconUrl = csTrioSecondItem.getDecline_icon_url();
                    // read csTrio.getSecondItem().framePreviewDrawableName
                    csTrioSecondItemFramePreviewDrawableName = csTrioSecondItem.getFrame_preview_drawable_name();
                    // read csTrio.getSecondItem().gridImgThumbUrl
                    csTrioSecondItemGridImgThumbUrl = csTrioSecondItem.getGrid_image_thumb_url();
                }

            // read csTrio.getThirdItem() != null
            booleanCsTrioThirdItemVariable = (csTrioThirdItem) != (null);
            // read csTrio.getFirstItem() != null
            booleanCsTrioFirstItemVariable = (csTrioFirstItem) != (null);
            // read csTrio.getSecondItem() != null
            booleanCsTrioSecondItemVariable = (csTrioSecondItem) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanCsTrioThirdItemVariable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanCsTrioFirstItemVariable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanCsTrioSecondItemVariable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read csTrio.getThirdItem() != null ? View.VISIBLE : View.INVISIBLE
                booleanCsTrioThirdItemVariableValueViewVISIBLEViewINVISIBLE = ((booleanCsTrioThirdItemVariable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read csTrio.getFirstItem() != null ? View.VISIBLE : View.INVISIBLE
                booleanCsTrioFirstItemVariableValueViewVISIBLEViewINVISIBLE = ((booleanCsTrioFirstItemVariable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read csTrio.getSecondItem() != null ? View.VISIBLE : View.INVISIBLE
                booleanCsTrioSecondItemVariableValueViewVISIBLEViewINVISIBLE = ((booleanCsTrioSecondItemVariable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same condition as the read block, so every value used here was computed there.
        if ((dirtyFlags & 0x5L) != 0) {

            // Accept, decline and frame icons pass no placeholder. Only imgCs1 to imgCs3 pass
            // category_image_placeholder as the third argument.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.answerPhoneCallBtnCs1, csTrioFirstItemAcceptIconUrl, null, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.answerPhoneCallBtnCs2, csTrioSecondItemAcceptIconUrl, null, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.answerPhoneCallBtnCs3, csTrioThirdItemAcceptIconUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.contactNameTxtCs1, csTrioFirstItemPreviewName);
            TextViewBindingAdapter.setText(this.contactNameTxtCs2, csTrioSecondItemPreviewName);
            TextViewBindingAdapter.setText(this.contactNameTxtCs3, csTrioThirdItemPreviewName);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.declinePhoneCallBtnCs1, csTrioFirstItemDeclineIconUrl, null, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.declinePhoneCallBtnCs2, csTrioSecondItemDeclineIconUrl, null, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.declinePhoneCallBtnCs3, csTrioThirdItemDeclineIconUrl, null, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.frameImgCs1, csTrioFirstItemFrameIconUrl, null, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.frameImgCs2, csTrioSecondItemFrameIconUrl, null, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.frameImgCs3, csTrioThirdItemFrameIconUrl, null, null, null, null);
            // Framed previews take a drawable name string rather than a URL.
            ImageViewUtils2.setImageFromResourceName(this.imageWithFrameCs1, csTrioFirstItemFramePreviewDrawableName);
            ImageViewUtils2.setImageFromResourceName(this.imageWithFrameCs2, csTrioSecondItemFramePreviewDrawableName);
            ImageViewUtils2.setImageFromResourceName(this.imageWithFrameCs3, csTrioThirdItemFramePreviewDrawableName);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imgCs1, csTrioFirstItemGridImgThumbUrl, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imgCs2, csTrioSecondItemGridImgThumbUrl, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imgCs3, csTrioThirdItemGridImgThumbUrl, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
            TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs1, csTrioFirstItemPrviewPhoneNum);
            TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs2, csTrioSecondItemPriviewPhoneNum);
            TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs3, csTrioThirdItemPrviewPhoneNum);
            // INVISIBLE rather than GONE, so a hidden card still takes up its space in the layout.
            // Example: a trio with only a first and second item leaves cards 1 and 10 VISIBLE and
            // card 19 INVISIBLE.
            this.mboundView1.setVisibility(booleanCsTrioFirstItemVariableValueViewVISIBLEViewINVISIBLE);
            this.mboundView10.setVisibility(booleanCsTrioSecondItemVariableValueViewVISIBLEViewINVISIBLE);
            this.mboundView19.setVisibility(booleanCsTrioThirdItemVariableValueViewVISIBLEViewINVISIBLE);
        }
        // Only a full invalidate reaches this block, since labels and listeners depend on no
        // variable. The invalidateAll in the constructor makes sure it runs at least once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.callFromLabelCs1.setText(com.landetor.classes.R.string.call_from);
            this.callFromLabelCs2.setText(com.landetor.classes.R.string.call_from);
            this.callFromLabelCs3.setText(com.landetor.classes.R.string.call_from);
            // Only the three pictures get click listeners here; the accept and decline icons get
            // none from this binding.
            this.imgCs1.setOnClickListener(mCallback19);
            this.imgCs2.setOnClickListener(mCallback20);
            this.imgCs3.setOnClickListener(mCallback21);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // csTrio.getSecondItem()
        CallScreenItem csTrioSecondItem = null;
        // csTrio
        CsTrio csTrio = mCsTrio;
        // csTrio != null
        boolean csTrioJavaLangObjectNull = false;
        // viewModel
        CallScreenViewModel viewModel = mViewModel;
        // csTrio.getThirdItem()
        CallScreenItem csTrioThirdItem = null;
        // csTrio.getFirstItem()
        CallScreenItem csTrioFirstItem = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is 1 for imgCs1, 2 for imgCs2 and 3 for imgCs3. Trio and view model are read at
        // click time rather than bind time, so a click after setCsTrio reports an item of the new
        // trio. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // csTrio
                csTrio = mCsTrio;
                // csTrio != null
                csTrioJavaLangObjectNull = (csTrio) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                // With no view model or no trio, the click is dropped without any effect.
                if(viewModelJavaLangObjectNull) {

                    if(csTrioJavaLangObjectNull) {
                        // read csTrio.getThirdItem()
                        csTrioThirdItem = csTrio.getThirdItem();

                        // The item itself is not null-checked. onCallScreenItemSelected receives
                        // whatever the third slot holds, including null.
                        viewModel.onCallScreenItemSelected(csTrioThirdItem);
                    }
                }
                break;
            }
            // Same steps as case 3, for the second item, reached from imgCs2.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // csTrio
                csTrio = mCsTrio;
                // csTrio != null
                csTrioJavaLangObjectNull = (csTrio) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if(viewModelJavaLangObjectNull) {

                    if(csTrioJavaLangObjectNull) {
                        // read csTrio.getSecondItem()
                        csTrioSecondItem = csTrio.getSecondItem();

                        viewModel.onCallScreenItemSelected(csTrioSecondItem);
                    }
                }
                break;
            }
            // Same steps again, for the first item, reached from imgCs1.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // csTrio
                csTrio = mCsTrio;
                // csTrio != null
                csTrioJavaLangObjectNull = (csTrio) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if(viewModelJavaLangObjectNull) {

                    if(csTrioJavaLangObjectNull) {
                        // read csTrio.getFirstItem()
                        csTrioFirstItem = csTrio.getFirstItem();

                        viewModel.onCallScreenItemSelected(csTrioFirstItem);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
