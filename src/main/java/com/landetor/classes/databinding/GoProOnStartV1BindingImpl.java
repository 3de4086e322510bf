/*
 * Implements the upgrade screen binding by locating its views once, then loading three image URLs
 * into three image views when those values change. Each URL setter stores its value, sets its bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later snapshots and
 * clears the flags, then reloads only the image views whose own bit, or the full-rebind bit, is
 * set. The view model is stored, but no binding expression here reads it. The constructor calls
 * invalidateAll last so the first pass loads all three images.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

public class GoProOnStartV1BindingImpl extends GoProOnStartV1Binding {

    /**
     * No included layouts are registered, so sIncludes stays null; the included feature list is
     * bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills; the root takes slot
        // 0, and slots 1 to 4 are not listed because those views carry binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362342, 5);
        sViewsWithIds.put(2131363401, 6);
        sViewsWithIds.put(2131361931, 7);
        sViewsWithIds.put(2131363349, 8);
        sViewsWithIds.put(2131362204, 9);
        sViewsWithIds.put(2131362971, 10);
        sViewsWithIds.put(2131362960, 11);
        sViewsWithIds.put(2131363430, 12);
        sViewsWithIds.put(2131363431, 13);
        sViewsWithIds.put(2131362869, 14);
        sViewsWithIds.put(2131362870, 15);
        sViewsWithIds.put(2131363455, 16);
        sViewsWithIds.put(2131363456, 17);
        sViewsWithIds.put(2131362248, 18);
        sViewsWithIds.put(2131362249, 19);
        sViewsWithIds.put(2131362042, 20);
        sViewsWithIds.put(2131362155, 21);
        sViewsWithIds.put(2131362152, 22);
        sViewsWithIds.put(2131363009, 23);
        sViewsWithIds.put(2131362941, 24);
        sViewsWithIds.put(2131362135, 25);
        sViewsWithIds.put(2131362136, 26);
        sViewsWithIds.put(2131362199, 27);
    }

    public GoProOnStartV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one for each index from 0 to 27 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GoProOnStartV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. Each slot is cast to its constructor
        // parameter's type; slot 5 is wrapped by OnboardingGoProFeatureListBinding.bind when
        // present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[9]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[18]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[19]
            , bindings[5] != null ? com.landetor.classes.databinding.OnboardingGoProFeatureListBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[14]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (com.landetor.classes.ui.customview.GoProOneTimeOfferTimer) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[12]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[13]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[16]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[17]
            );
        // Clears the tags used to locate the tagged views; setRootTag then attaches this binding
        // to the root so that a later bind on it can find it again.
        this.fixedPart.setTag(null);
        this.holidayBackground.setTag(null);
        this.holidayCtaImg.setTag(null);
        this.holidayLogoImg.setTag(null);
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests reads the image
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, so all three images reload; any bits
                // set earlier are replaced, not merged.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its setter and returns false for ids this layout doesn't
        // declare; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setLogoImageUrl((String) variable);
        }
        else if (2 == variableId) {
            setBackgroundImageUrl((String) variable);
        }
        else if (4 == variableId) {
            setCtaImageUrl((String) variable);
        }
        else if (14 == variableId) {
            setViewModel((GoProGlobalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoImageUrl(@Nullable String LogoImageUrl) {
        this.mLogoImageUrl = LogoImageUrl;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // concurrent clear cannot drop this bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 9 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBackgroundImageUrl(@Nullable String BackgroundImageUrl) {
        this.mBackgroundImageUrl = BackgroundImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCtaImageUrl(@Nullable String CtaImageUrl) {
        this.mCtaImageUrl = CtaImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GoProGlobalViewModel ViewModel) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so every change report returns false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setter that runs after this block sets its bit
        // afresh and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so a value changed in between is loaded now and
        // loaded again on the next pass.
        java.lang.String logoImageUrl = mLogoImageUrl;
        java.lang.String backgroundImageUrl = mBackgroundImageUrl;
        java.lang.String ctaImageUrl = mCtaImageUrl;

        // Example: after only setBackgroundImageUrl the flags are 0x2; 0x2 & 0x12 is nonzero while
        // 0x2 & 0x14 and 0x2 & 0x11 are zero, so only holidayBackground reloads.
        if ((dirtyFlags & 0x12L) != 0) {
            // The four trailing options of setImageUrl are passed as null for all three images.
            ImageViewBindingsKt.setImageUrl(this.holidayBackground, backgroundImageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingsKt.setImageUrl(this.holidayCtaImg, ctaImageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingsKt.setImageUrl(this.holidayLogoImg, logoImageUrl, null, null, null, null);
        }
    }
    // 0x1L logo, 0x2L background, 0x4L cta image url; 0x10L forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
