/*
 * Fills a grid card from one SoundItem and routes taps on its image to a click handler. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits under the lock and updates the views. The click callback reads the current
 * fields at the moment of the tap. The constructor must run invalidateAll so that the first pass
 * attaches the click listener.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.generated.callback.OnClickListener;



import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem;

/**
 * Binds one SoundItem to the card and forwards image clicks to the EvvaTorInterfaces.SoundListItem.
 */
public class BirdGridItemBindingImpl extends BirdGridItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get fixed slots 3 and 4 in the array that
    // mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentWrapper, 3);
    sViewsWithIds.put(R.id.textBackground1, 4);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  public BirdGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root card, 1 the image, 2 the name, and 3 and 4 the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BirdGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      );
    // Tags on the bound views are cleared after lookup; the root gets its binding tag from
    // setRootTag.
    this.birdImg1.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.soundName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new OnClickListener(this, 1);
    // Called last, after mCallback7 exists, because the first executeBindings pass attaches that
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is soundItem, 0x2 is soundListItem and 0x4 is a full refresh. Plain assignment is
      // enough here because the full refresh covers every view.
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
    // Returns false for any id other than the two variables, so a caller can tell that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    // 8650757: soundItem, 8650758: soundListItem
    if (8650757 == variableId) {
      setSoundItem((com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem) variable);
    }
    else if (8650758 == variableId) {
      setSoundListItem((EvvaTorInterfaces.SoundListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSoundItem(@Nullable SoundItem SoundItem) {
    this.mSoundItem = SoundItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8650757);
    super.requestRebind();
  }
  @Override
  public void setSoundListItem(@Nullable EvvaTorInterfaces.SoundListItem SoundListItem) {
    this.mSoundListItem = SoundListItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8650758);
    // Setting soundListItem marks 0x2, but no view update depends on that bit. The change still
    // takes effect because the click callback reads mSoundListItem at tap time.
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
      // Flags are copied and cleared under the lock, so a setter that runs during the pass marks a
      // new rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String soundItemImage_url = null;
    com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem soundItem = mSoundItem;
    java.lang.String soundItemName = null;
    boolean soundItemNotNull = false;

    // Mask 0x5 is soundItem's bit plus the full-refresh bit. Example: after setSoundItem alone,
    // dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and the image, visibility and name update, while
    // the 0x4 block below is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



            if (soundItem != null) {
                // read soundItem.image_url
                soundItemImage_url = soundItem.getImage_url();
                // read soundItem.name
                soundItemName = soundItem.getName();
            }


            // read soundItem != null
            soundItemNotNull = (soundItem) != (null);
        if((dirtyFlags & 0x5L) != 0) {
            if(soundItemNotNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
        // read soundItem != null ? View.VISIBLE : View.INVISIBLE
        int soundItemMboundView0AndroidViewVisibilityViewVISIBLEViewINVISIBLE = ((soundItemNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

    // The listener is attached only on a full refresh, since mCallback7 never changes.
    if ((dirtyFlags & 0x4L) != 0) {

            this.birdImg1.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // A null soundItem gives a null url and a null name, and setImageUrl receives that
            // null url along with the placeholder drawable. The card is then INVISIBLE, which
            // keeps its space in the grid.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.birdImg1, soundItemImage_url, R.drawable.category_item_placeholder_bs, null, null, null);
            this.mboundView0.setVisibility(soundItemMboundView0AndroidViewVisibilityViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soundName, soundItemName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // soundListItem
    EvvaTorInterfaces.SoundListItem soundListItem = mSoundListItem;
    // soundItem
    com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem soundItem = mSoundItem;

    // Without a view model or a sound (an empty grid cell) a click does nothing; a tap plays the
    // sound.
    if (soundListItem != null && soundItem != null) {
        // read soundListItem.playStopSoundsClicked(soundItem, 0)
        soundListItem.playStopSoundsClicked(soundItem, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
