/*
 * Binds one SoundItem to a list row: the image view gets the item's image url with a placeholder,
 * two text views get author and name, and the arrow image gets a click listener that reports the
 * item to the current SoundListItem. mDirtyFlags uses 0x1 for the sound, 0x2 for the listener and
 * 0x4 for setup; setters and invalidateAll set bits and request a rebind, and executeBindings
 * consumes them under the lock. Changing only the listener triggers a pass that updates no view,
 * because the click handler reads mSoundListItem when the click happens.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.generated.callback.OnClickListener;


import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem;


public class SoundListItemBsBindingImpl extends SoundListItemBsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card and guideline are mapped by id, to slots 5 and 6; slots 0 to 4 are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
    }
    /**
     * Single wrapper with source id 1; the callback does not check the id because only one view
     * gets a listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SoundListItemBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SoundListItemBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.arrowRight.setTag(null);
        this.ringtoneImage.setTag(null);
        this.ringtoneItemWrapper.setTag(null);
        this.songCompositor.setTag(null);
        this.songName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Sets the mask to 0x4, which also falls inside the 0x5 test, so the first pass installs
        // the listener and writes image and texts even if no sound is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 or 0x2 bit is absorbed because 0x4 alone
                // already passes both tests in executeBindings that do work.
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
        // Only these two variable ids are accepted; any other id changes nothing and returns
        // false.
        if (8650756 == variableId) {
            setSound((SoundItem) variable);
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
    public void setSound(@Nullable SoundItem Sound) {
        this.mSound = Sound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8650756);
        super.requestRebind();
    }
    @Override
    public void setSoundListItem(@Nullable EvvaTorInterfaces.SoundListItem SoundListItem) {
        // Sets 0x2, which no branch of executeBindings tests, so the requested rebind changes no
        // view; the new listener is used from the next click on.
        this.mSoundListItem = SoundListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8650758);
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
        // mSound is read once into a local so the getters and the writes below all use the same
        // item.
        com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem sound = mSound;
        java.lang.String soundAuthor = null;
        java.lang.String soundName = null;
        java.lang.String soundImage_url = null;

        // 0x5 covers the sound bit and the setup bit, so values are read after a new sound or a
        // full invalidation; e.g. a mask of 0x2 skips this and also skips the writes below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null sound the three locals stay null, and the second 0x5 block passes
                // null url and texts to the adapters.
                if (sound != null) {
                    // read sound.author
                    soundAuthor = sound.getAuthor();
                    // read sound.name
                    soundName = sound.getName();
                    // read sound.image_url
                    soundImage_url = sound.getImage_url();
                }
        }
        // Installed only on the setup pass; later sound changes keep it, since the callback reads
        // the current fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.arrowRight.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setImageUrl receives the url and R.drawable.image_placeholder, with its remaining
            // three arguments passed as null.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.ringtoneImage, soundImage_url, R.drawable.image_placeholder, null, null, null);
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songCompositor, soundAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songName, soundName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EvvaTorInterfaces.SoundListItem soundListItem = mSoundListItem;
        // The sound is read at click time; a null view model or sound suppresses the call.
        com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem sound = mSound;
        // soundListItem != null
        boolean soundListItemJavaLangObjectNull = false;



        soundListItemJavaLangObjectNull = (soundListItem) != (null) && (sound) != (null);
        if (soundListItemJavaLangObjectNull) {




            // The sound passed is the one set at click time, which can differ from what the row
            // shows if setSound ran after the last binding pass.
            soundListItem.songClicked(sound);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sound
        flag 1 (0x2L): soundListItem
        flag 2 (0x4L): null
    flag mapping end*/
}
