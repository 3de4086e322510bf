/*
 * Binding implementation for native_quit_app_ad_layout. mapBindings fills an eight-slot array
 * using the id table below, and the private constructor casts each slot to one of the eight view
 * fields, with slot 0 going to nativeUnifiedAdWrap. A dirty flag tracks pending rebinds, and since
 * nothing is bound, running a rebind only clears it.
 */
package com.landetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

public class NativeQuitAppAdLayoutBindingImpl extends NativeQuitAppAdLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7. Each number must agree with the index the private
        // constructor casts: for example, R.id.media_view is slot 3, which becomes mediaView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewWrap, 1);
        sViewsWithIds.put(R.id.contentWrap, 2);
        sViewsWithIds.put(R.id.media_view, 3);
        sViewsWithIds.put(R.id.appinstall_headline, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.appinstall_call_to_action, 7);
    }

    public NativeQuitAppAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the seven ids above plus slot 0, which no id in the table takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NativeQuitAppAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order, not slot order, and the local field
        // count is 0 because there is nothing to observe.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Button) bindings[7]
            , (TextView) bindings[4]
            , (CardView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (MediaView) bindings[3]
            , (NativeAdView) bindings[0]
            );
        this.nativeUnifiedAdWrap.setTag(null);
        setRootTag(root);
        // Ensures that a newly built binding reports a pending pass and has a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit marks the whole layout as pending, and the initial all-ones
                // value already reads as pending.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that execution does here, which makes hasPendingBindings
            // false until invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
