/*
 * Implementation for native_list_ad_box_layout that turns the inflated tree into view fields and
 * keeps a dirty flag for pending rebinds. A static table gives each child id a slot from 1 to 11,
 * mapBindings fills a twelve-entry array from the root, and the private constructor casts each
 * entry to its field, with entry 0 becoming nativeUnifiedAdWrap. With no variables or observables,
 * a rebind only resets the flag.
 */
package com.landetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.R;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

public class NativeListAdBoxLayoutBindingImpl extends NativeListAdBoxLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must equal the indices the private constructor casts: for example,
        // R.id.appinstall_call_to_action is slot 11, which becomes appinstallCallToAction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewWrap, 1);
        sViewsWithIds.put(R.id.contentWrap, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.adContentWrapWithIcon, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.appinstall_app_icon, 6);
        sViewsWithIds.put(R.id.adContentTextWrap, 7);
        sViewsWithIds.put(R.id.appinstall_headline, 8);
        sViewsWithIds.put(R.id.ad_body, 9);
        sViewsWithIds.put(R.id.media_view, 10);
        sViewsWithIds.put(R.id.appinstall_call_to_action, 11);
    }

    public NativeListAdBoxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve entries are slot 0 plus the eleven table ids. A view added to the table needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NativeListAdBoxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor's parameters, not the slot numbers. 0 local
        // fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[6]
            , (Button) bindings[11]
            , (TextView) bindings[8]
            , (CardView) bindings[5]
            , (CardView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (MediaView) bindings[10]
            , (NativeAdView) bindings[0]
            );
        this.nativeUnifiedAdWrap.setTag(null);
        setRootTag(root);
        // Leaves the new binding with a pending pass and a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to mark the whole layout as pending. Before the
                // first call, the all-ones field value counts as pending too.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, execution just clears the flag, so hasPendingBindings is false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
