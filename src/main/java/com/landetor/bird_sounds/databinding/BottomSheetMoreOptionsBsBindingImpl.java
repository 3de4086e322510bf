/*
 * Fills the more-options bottom sheet from isFavorite and sound. Construction maps 36 binding
 * slots, keeps every view in a field and invalidates everything. Each setter stores its value,
 * sets a bit and requests a rebind. executeBindings then takes the bits and, by bit group, writes
 * the fixed label strings, switches the add and remove favorite pairs between VISIBLE and
 * INVISIBLE, and loads the song title, author and image. With zero local fields nothing is
 * observed, so onFieldChange never adds work.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.R;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetMoreOptionsBsBindingImpl extends BottomSheetMoreOptionsBsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 13 to 35 are filled by looking up each listed view id; slots 0 to 12 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(-2080243631, 13);
        sViewsWithIds.put(-2080243524, 14);
        sViewsWithIds.put(-2080243658, 15);
        sViewsWithIds.put(-2080243593, 16);
        sViewsWithIds.put(-2080243641, 17);
        sViewsWithIds.put(-2080243536, 18);
        sViewsWithIds.put(-2080243651, 19);
        sViewsWithIds.put(-2080243559, 20);
        sViewsWithIds.put(-2080243560, 21);
        sViewsWithIds.put(-2080243539, 22);
        sViewsWithIds.put(-2080243653, 23);
        sViewsWithIds.put(-2080243676, 24);
        sViewsWithIds.put(-2080243677, 25);
        sViewsWithIds.put(-2080243535, 26);
        sViewsWithIds.put(-2080243652, 27);
        sViewsWithIds.put(-2080243594, 28);
        sViewsWithIds.put(-2080243595, 29);
        sViewsWithIds.put(-2080243541, 30);
        sViewsWithIds.put(-2080243654, 31);
        sViewsWithIds.put(-2080243704, 32);
        sViewsWithIds.put(-2080243705, 33);
        sViewsWithIds.put(-2080243667, 34);
        sViewsWithIds.put(-2080243669, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetMoreOptionsBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 36 slots, numbered 0 to 35, covering both the tagged views and the views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private BottomSheetMoreOptionsBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered; the arguments follow the parent's
        // field order, which is why the slot numbers jump around.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the thirteen views, slots 0 to 12, that this binding writes to or
        // holds as root.
        this.creditsTv.setTag(null);
        this.favoritesIcon.setTag(null);
        this.favoritesIconFull.setTag(null);
        this.favoritesRemoveTv.setTag(null);
        this.favoritesTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setAsAlarmTv.setTag(null);
        this.setAsContactTv.setTag(null);
        this.setAsNotificationSoundTv.setTag(null);
        this.setAsRingtoneTv.setTag(null);
        this.songImage.setTag(null);
        this.songSubtitle.setTag(null);
        this.songTitle.setTag(null);
        setRootTag(root);
        // The first pass writes the labels, the favorite visibilities and the sound data; this
        // call also replaces the all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every test in executeBindings, since 0x4 & 0x5, 0x4 & 0x6 and
                // 0x4 & 0x4 are all non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false with nothing changed; a value of the wrong type for a known
        // id fails at the cast.
        boolean variableSet = true;
        if (8650754 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (8650756 == variableId) {
            setSound((com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        // The field is written before the lock is taken; bit 0x1 reruns only the favorite
        // visibilities, not the labels or the sound.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8650754);
        super.requestRebind();
    }
    @Override
    public void setSound(@Nullable com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem Sound) {
        // Bit 0x2 reruns only the title, author and image.
        this.mSound = Sound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8650756);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base class was given zero local fields, so no observable can
        // report here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits in one locked step, so a setter running during binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavorite = mIsFavorite;
        com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem sound = mSound;
        java.lang.String soundAuthor = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsFavorite = false;
        int androidXDatabindingViewDataBindingSafeUnboxIsFavoriteViewINVISIBLEViewVISIBLE = 0;
        java.lang.String soundName = null;
        int androidXDatabindingViewDataBindingSafeUnboxIsFavoriteViewVISIBLEViewINVISIBLE = 0;
        java.lang.String soundImageUrl = null;

        // 0x5 covers isFavorite (0x1) or invalidateAll (0x4), and safeUnbox turns null into false.
        // Example: true gives INVISIBLE for the first computed value and VISIBLE for the second,
        // while null or false gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite)
                androidXDatabindingViewDataBindingSafeUnboxIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsFavorite) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite) ? View.INVISIBLE : View.VISIBLE
                androidXDatabindingViewDataBindingSafeUnboxIsFavoriteViewINVISIBLEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxIsFavorite) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite) ? View.VISIBLE : View.INVISIBLE
                androidXDatabindingViewDataBindingSafeUnboxIsFavoriteViewVISIBLEViewINVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 covers sound (0x2) or invalidateAll (0x4); a null sound leaves author, name and
        // image url null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (sound != null) {
                    // read sound.author
                    soundAuthor = sound.getAuthor();
                    // read sound.name
                    soundName = sound.getName();
                    // read sound.image_url
                    soundImageUrl = sound.getImage_url();
                }
        }
        // Only invalidateAll sets 0x4, so the fixed labels are written on the first pass and after
        // an explicit invalidateAll, not when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.creditsTv.setText(R.string.credits_label);
            this.favoritesRemoveTv.setText(R.string.more_options_remove_favorite);
            this.favoritesTv.setText(R.string.more_options_add_favorite);
            this.setAsAlarmTv.setText(R.string.set_as_alarm);
            this.setAsContactTv.setText(R.string.set_as_contact);
            this.setAsNotificationSoundTv.setText(R.string.set_as_notification);
            this.setAsRingtoneTv.setText(R.string.set_as_ringtone);
        }
        // favoritesIcon and favoritesTv always get the opposite visibility to favoritesIconFull
        // and favoritesRemoveTv; INVISIBLE keeps each view's space, so switching does not shift
        // the layout.
        if ((dirtyFlags & 0x5L) != 0) {

            this.favoritesIcon.setVisibility(androidXDatabindingViewDataBindingSafeUnboxIsFavoriteViewINVISIBLEViewVISIBLE);
            this.favoritesIconFull.setVisibility(androidXDatabindingViewDataBindingSafeUnboxIsFavoriteViewVISIBLEViewINVISIBLE);
            this.favoritesRemoveTv.setVisibility(androidXDatabindingViewDataBindingSafeUnboxIsFavoriteViewVISIBLEViewINVISIBLE);
            this.favoritesTv.setVisibility(androidXDatabindingViewDataBindingSafeUnboxIsFavoriteViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the image url, a placeholder drawable and three null arguments to a shared
            // image binding function; the title and author go through
            // TextViewBindingAdapter.setText.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.songImage, soundImageUrl, R.drawable.category_item_placeholder_bs, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songSubtitle, soundAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, soundName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): sound
        flag 2 (0x4L): invalidateAll
        flags 3 and 5 (0x28L): safeUnbox(isFavorite) is false
        flags 4 and 6 (0x50L): safeUnbox(isFavorite) is true
    flag mapping end*/
}
