/*
 * Keeps the bottom sheet views in step with its two variables by recording which inputs changed in
 * a bit mask and applying only the affected view updates. Bit 0x1 means the favorite flag changed,
 * 0x2 means the song changed and 0x4 means everything is invalidated. The constructor collects the
 * views through mapBindings, resets the tags on the views it writes to, and calls invalidateAll so
 * the first pass sets everything. Each setter stores its value, sets its bit, notifies listeners
 * and requests a rebind; setVariable routes a variable id to those setters. executeBindings later
 * takes and clears the mask under the lock, then pushes label strings, visibilities that depend on
 * the favorite flag, and song text and image to the views.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.R;


import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetMoreOptionsBindingImpl extends BottomSheetMoreOptionsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 through 35 of the bindings array; slots 0 through 12 are not
        // listed here, and mapBindings finds them without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.header_wrap, 13);
        sViewsWithIds.put(com.landetor.classical_music.R.id.song_image_cv, 14);
        sViewsWithIds.put(com.landetor.classical_music.R.id.divider, 15);
        sViewsWithIds.put(com.landetor.classical_music.R.id.options_wrap, 16);
        sViewsWithIds.put(com.landetor.classical_music.R.id.favorites_wrap, 17);
        sViewsWithIds.put(com.landetor.classical_music.R.id.set_as_ringtone_wrap, 18);
        sViewsWithIds.put(com.landetor.classical_music.R.id.download_progress_sat_as_rt, 19);
        sViewsWithIds.put(com.landetor.classical_music.R.id.ringtone_icon, 20);
        sViewsWithIds.put(com.landetor.classical_music.R.id.ringtone_check, 21);
        sViewsWithIds.put(com.landetor.classical_music.R.id.set_as_contact_wrap, 22);
        sViewsWithIds.put(com.landetor.classical_music.R.id.download_progress_sat_as_contact, 23);
        sViewsWithIds.put(com.landetor.classical_music.R.id.contact_icon, 24);
        sViewsWithIds.put(com.landetor.classical_music.R.id.contact_check, 25);
        sViewsWithIds.put(com.landetor.classical_music.R.id.set_as_sms_notif_wrap, 26);
        sViewsWithIds.put(com.landetor.classical_music.R.id.download_progress_sat_as_notif, 27);
        sViewsWithIds.put(com.landetor.classical_music.R.id.notification_icon, 28);
        sViewsWithIds.put(com.landetor.classical_music.R.id.notification_check, 29);
        sViewsWithIds.put(com.landetor.classical_music.R.id.set_as_alarm_wrap, 30);
        sViewsWithIds.put(com.landetor.classical_music.R.id.download_progress_sat_as_alarm, 31);
        sViewsWithIds.put(com.landetor.classical_music.R.id.alarm_icon, 32);
        sViewsWithIds.put(com.landetor.classical_music.R.id.alarm_check, 33);
        sViewsWithIds.put(com.landetor.classical_music.R.id.credits_wrap, 34);
        sViewsWithIds.put(com.landetor.classical_music.R.id.credits_icon, 35);
    }
    /**
     * The root ConstraintLayout from slot 0, held here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 36 is the size of the bindings array, one entry for each slot 0 through 35 used by the
     * private constructor.
     */
    public BottomSheetMoreOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the base constructor parameter in the same position, for
     * example slot 33 to alarmCheck and slot 35 to creditsIcon, so this order must follow that
     * parameter list. The local field count is 0 because none of the bound values is observed.
     */
    private BottomSheetMoreOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These thirteen views, slots 0 through 12, are exactly the ones executeBindings writes
        // to, and each has its tag reset to null once its reference is held.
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
        // Marks the root so the binding can be found again from that view.
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x4, which is enough for the first pass to run
        // every block, because each block's test mask contains 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (8716289 == variableId) {
            setIsFavorite((Boolean) variable);
        }
        else if (8716291 == variableId) {
            setSong((com.landetor.core.dynamic_features.mellera.ui.data.SongItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8716289);
        super.requestRebind();
    }
    @Override
    public void setSong(@Nullable com.landetor.core.dynamic_features.mellera.ui.data.SongItem Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8716291);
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
        // Both variables are read once into locals, so every block in this pass works from the
        // same values.
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.String songCompositor = null;
        int songFavoritesTvRemoveInt4VFavoritesTvInt0 = 0;
        java.lang.String songName = null;
        int songFavoritesTvVisibilityInt4Int0 = 0;
        java.lang.String songImageUrl = null;
        com.landetor.core.dynamic_features.mellera.ui.data.SongItem song = mSong;

        // 0x5 is setIsFavorite (0x1) or invalidateAll (0x4); safeUnbox turns a null isFavorite
        // into false, so a null flag shows the add option.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isFavorite
            boolean isIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
            if((dirtyFlags & 0x5L) != 0) {
                if(isIsFavorite) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


            // read isFavorite ? View.INVISIBLE : View.VISIBLE
            songFavoritesTvRemoveInt4VFavoritesTvInt0 = ((isIsFavorite) ? (4) : (0));
            // read isFavorite ? View.VISIBLE : View.INVISIBLE
            songFavoritesTvVisibilityInt4Int0 = ((isIsFavorite) ? (0) : (4));
        }
        // 0x6 is setSong (0x2) or invalidateAll (0x4); with a null song the three strings stay
        // null and are still written below.
        if ((dirtyFlags & 0x6L) != 0) {


            if (song != null) {
                // read song.compositor
                songCompositor = song.getCompositor();
                // read song.image_url
                songImageUrl = song.getImage_url();
                // read song.name
                songName = song.getName();
            }
        }
        // Only invalidateAll sets 0x4 here, so these labels are written on the first pass and
        // after a later invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.creditsTv.setText(R.string.credits_label);
            this.favoritesRemoveTv.setText(R.string.more_options_remove_favorite);
            this.favoritesTv.setText(R.string.more_options_add_favorite);
            this.setAsAlarmTv.setText(R.string.set_as_alarm);
            this.setAsContactTv.setText(R.string.set_as_contact);
            this.setAsNotificationSoundTv.setText(R.string.set_as_notification);
            this.setAsRingtoneTv.setText(R.string.set_as_ringtone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Worked case: isFavorite true gives 4 to the add icon and add text and 0 to the full
            // icon and remove text, so only the remove pair shows; false or null swaps the two
            // values, so exactly one pair is visible at a time.
            this.favoritesIcon.setVisibility(songFavoritesTvRemoveInt4VFavoritesTvInt0);
            this.favoritesIconFull.setVisibility(songFavoritesTvVisibilityInt4Int0);
            this.favoritesRemoveTv.setVisibility(songFavoritesTvVisibilityInt4Int0);
            this.favoritesTv.setVisibility(songFavoritesTvRemoveInt4VFavoritesTvInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL may be null when the song is null; it goes to setImageUrl together with the
            // category placeholder drawable.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.songImage, songImageUrl, R.drawable.category_item_placeholder_cm, null, null, null);
            // TextViewBindingAdapter.setText compares with the current text before writing, so
            // rebinding the same song does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songSubtitle, songCompositor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, songName);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4; every
     * later read or write is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
