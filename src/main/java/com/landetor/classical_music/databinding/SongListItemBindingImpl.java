/*
 * Fills a song list row from a SongItem and forwards taps on the arrow to a listener. Three dirty
 * bits drive executeBindings: 0x1 from setSong, 0x2 from setSongListItem and 0x4 from
 * invalidateAll. The image and texts are rewritten when 0x1 or 0x4 is set, and the arrow's
 * listener is attached only for 0x4. Bit 0x2 causes no view writes, because the click path reads
 * mSongListItem and mSong at tap time. The constructor builds the listener before invalidating, so
 * the first pass writes everything.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.R;

import com.landetor.classical_music.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;



import com.landetor.classical_music.interfaces.MelleRaInterfaces;

public class SongListItemBindingImpl extends SongListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // One view id fills slot 5, the card. Slots 0 to 4 come from tagged views.
        sViewsWithIds.put(-2063466468, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public SongListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, and the private constructor reads all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SongListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row's root, and the arrow is in slot 1. The image is slot 4, the composer
        // text slot 3 and the name slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged views in slots 0 to 4 are untagged. The card in slot 5 is not touched.
        this.arrowRight.setTag(null);
        this.ringtoneImage.setTag(null);
        this.ringtoneItemWrapper.setTag(null);
        this.songCompositor.setTag(null);
        this.songName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // This runs after mCallback10 exists, so the first full pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Pending 0x1 or 0x2 bits can be dropped, because
                // 0x4 alone triggers every view write that 0x1 would.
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
        // Two ids are accepted, one for each setter. Any other id returns false and leaves both
        // values unchanged.
        if (8716291 == variableId) {
            setSong((com.landetor.core.dynamic_features.mellera.ui.data.SongItem) variable);
        }
        else if (8716292 == variableId) {
            setSongListItem((MelleRaInterfaces.SongListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSong(@Nullable com.landetor.core.dynamic_features.mellera.ui.data.SongItem Song) {
        // The song is stored before its bit is raised under the lock, so a pass that sees 0x1
        // reads the new song.
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8716291);
        super.requestRebind();
    }
    @Override
    public void setSongListItem(@Nullable MelleRaInterfaces.SongListItem SongListItem) {
        // Storing the listener is enough for taps to use it, because the click handler reads this
        // field each time.
        this.mSongListItem = SongListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8716292);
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String songImageUrl = null;
        // localize variables for thread safety
        // song
        com.landetor.core.dynamic_features.mellera.ui.data.SongItem song = mSong;
        // This local songName shadows the songName TextView field, so the view has to be reached
        // as this.songName below.
        java.lang.String songName = null;
        java.lang.String songCompositer = null;

        // The mask 0x5 means the song bit or a full pass. Example: setSong(null) leaves the flags
        // at 0x1, so all three values stay null and are still passed to the image and text
        // setters.
        if ((dirtyFlags & 0x5L) != 0) {



                if (song != null) {
                    // read song.image_url
                    songImageUrl = song.getImage_url();
                    // read song.name
                    songName = song.getName();
                    // read song.compositor
                    songCompositer = song.getCompositor();
                }
        }
        // The listener is attached only on a full pass. Because it reads both values at tap time,
        // later setters do not need to reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.arrowRight.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The placeholder drawable is passed along with the URL, which is null when there is
            // no song.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.ringtoneImage, songImageUrl, R.drawable.image_placeholder, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songCompositor, songCompositer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songName, songName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Id 1 is the one given to mCallback10, and no other id is handled.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // songListItem
        MelleRaInterfaces.SongListItem songListItem = mSongListItem;
        // song
        com.landetor.core.dynamic_features.mellera.ui.data.SongItem song = mSong;
        // Uses the current listener and song at tap time. With no listener or song, the tap does
        // nothing; the arrow opens the song's more options.
        switch(sourceId) {
            case 1: {
                // songListItem

                if (songListItem != null && song != null) {


                    // songListItem != null
                    // fire callback
                    songListItem.songClicked(song);
                }
                break;
            }
        }
    }
}
