/*
 * Pushes CallScreenItem values into a pager item's views, tracking which inputs changed in a
 * dirty-bit mask. The constructor maps the layout's views into an array, passes them to the
 * superclass and calls invalidateAll. setCallScreenItem stores the item, sets a dirty bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the mask in one step,
 * reads the item's fields once, and applies image URLs, texts and a drawable name to the views; it
 * sets the fixed call-from string only on a full rebind. All mask updates run under
 * synchronized(this), so concurrent setters and rebinds cannot overwrite each other's bits.
 */
package com.landetor.animatedcallscreen.databinding;


import com.landetor.animatedcallscreen.BR;
import app.imageutil.ImageViewUtils2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem;

public class CallscreenPagerItemBindingImpl extends CallscreenPagerItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives four views fixed slots 9 to 12 in the array that mapBindings fills; these numbers must
   * match the indexes the private constructor casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(-2096955302, 9);
    sViewsWithIds.put(-2096955235, 10);
    sViewsWithIds.put(-2096955230, 11);
    sViewsWithIds.put(-2096955360, 12);
  }

  // bit 0 (0x1L): callScreenItem changed, bit 1 (0x2L): full rebind
  private long mDirtyFlags = -1L;

  public CallscreenPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the size of the bindings array, slots 0 to 12, matching the highest index read in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CallscreenPagerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index selects one mapped view; for example, slot 0 is the wrapper and slot 1 the
    // thumbnail ImageView, so changing an index hands a view to the wrong field or fails a cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        );
    // Clears the tags that mapBindings used to locate the bound views, then tags the root so the
    // binding can be found from it.
    this.answerPhoneCallBtn.setTag(null);
    this.callFromLabel.setTag(null);
    this.contactNameTxt.setTag(null);
    this.declinePhoneCallBtn.setTag(null);
    this.frameImg.setTag(null);
    this.imageView.setTag(null);
    this.incomingPhoneNumTxt.setTag(null);
    this.itemWrapper.setTag(null);
    this.placeHolderIMG.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings also sets the constant call-from text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits become 0x2, which still passes both the 0x3
        // and the 0x2 checks in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero mask counts as pending, including the initial -1 before invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.callScreenItem is accepted; any other id returns false without touching state, and a
    // value of the wrong type for this id fails the cast.
    if (BR.callScreenItem == variableId) {
        setCallScreenItem((com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallScreenItem(@Nullable CallScreenItem CallScreenItem) {
    // The field is written outside the lock; only the dirty bit is updated under synchronization.
    this.mCallScreenItem = CallScreenItem;
    synchronized(this) {
        // ORs in 0x1, so a pending full-rebind bit is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callScreenItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind here.
    switch (localFieldId) {
      default:
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because the mask is taken and zeroed in one step, a setter that runs during the view
        // updates sets a fresh bit and requests another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem callScreenItem = mCallScreenItem;
    java.lang.String callScreenItemDecline_icon_url = null;
    java.lang.String callScreenItemViewpager_thumb_url = null;
    java.lang.String callScreenItemPriview_phone_num = null;
    java.lang.String callScreenItemAccept_icon_url = null;
    java.lang.String callScreenItemFrame_preview_drawable_name = null;
    java.lang.String callScreenItemPreview_name = null;
    java.lang.String callScreenItemFrame_icon_url = null;

    // 0x3 matches either the item-changed bit or the full-rebind bit; with a null item every local
    // stays null, and the views below are still set, with null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (callScreenItem != null) {
            // read callScreenItem.decline_icon_url
            callScreenItemDecline_icon_url = callScreenItem.getDecline_icon_url();
            // read callScreenItem.viewpager_thumb_url
            callScreenItemViewpager_thumb_url = callScreenItem.getViewpager_thumb_url();
            // read callScreenItem.priview_phone_num
            callScreenItemPriview_phone_num = callScreenItem.getPriview_phone_num();
            // read callScreenItem.accept_icon_url
            callScreenItemAccept_icon_url = callScreenItem.getAccept_icon_url();
            // read callScreenItem.frame_preview_drawable_name
            callScreenItemFrame_preview_drawable_name = callScreenItem.getFrame_preview_drawable_name();
            // read callScreenItem.preview_name
            callScreenItemPreview_name = callScreenItem.getPreview_name();
            // read callScreenItem.frame_icon_url
            callScreenItemFrame_icon_url = callScreenItem.getFrame_icon_url();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.answerPhoneCallBtn, callScreenItemAccept_icon_url, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameTxt, callScreenItemPreview_name);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.declinePhoneCallBtn, callScreenItemDecline_icon_url, null, null, null, null);
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.frameImg, callScreenItemFrame_icon_url, null, null, null, null);
            // Only the thumbnail gets a placeholder drawable; the other image calls pass null for
            // every extra argument.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imageView, callScreenItemViewpager_thumb_url, com.landetor.classes.R.drawable.category_image_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomingPhoneNumTxt, callScreenItemPriview_phone_num);
            // The frame preview is applied from a drawable name rather than a URL.
            ImageViewUtils2.setImageFromResourceName(this.placeHolderIMG, callScreenItemFrame_preview_drawable_name);
    }
    // Tests bit 0x2 alone: the call-from text is constant, so an item change (0x1) does not set it
    // again.
    if ((dirtyFlags & 0x2L) != 0) {
            this.callFromLabel.setText(com.landetor.classes.R.string.call_from);
    }
  }
}
