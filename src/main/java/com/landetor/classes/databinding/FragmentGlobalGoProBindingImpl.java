/*
 * Loads three image URLs (background, call-to-action and logo) into their ImageViews through
 * ImageViewBindingsKt.setImageUrl, with the views held by a ScrollView root. Each URL setter
 * stores its string, ORs one dirty bit into mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears the bits under the lock and reloads only the images whose own bit, or the
 * invalidate-all bit 0x10, is set. The constructor resolves 27 view slots with mapBindings, passes
 * them to the superclass and ends with invalidateAll, so the first pass loads all three images.
 * setViewModel only stores its argument and sets no bit, so it does not cause a rebind.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel;

public class FragmentGlobalGoProBindingImpl extends FragmentGlobalGoProBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array, here slots 5
     * to 26. Slots 0 to 4 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(2131362135, 24);
        sViewsWithIds.put(2131362136, 25);
        sViewsWithIds.put(2131362199, 26);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 27 slots (indexes 0 to 26),
     * which the private constructor then unpacks.
     */
    public FragmentGlobalGoProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalGoProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order, or the
        // casts fail or hand views to the wrong fields. The local field count of 0 means nothing
        // is observed, which is why onFieldChange always returns false. Slot 5 is wrapped with
        // FeatureListBinding.bind when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[9]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[18]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[19]
            , bindings[5] != null ? FeatureListBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[14]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.landetor.classes.ui.customview.GoProOneTimeOfferTimer) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[12]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[13]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[16]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[17]
            );
        // Clears the tags that mapBindings used to find the five tagged views, slots 0 to 4.
        this.fixedPart.setTag(null);
        this.holidayBackground.setTag(null);
        this.holidayCtaImg.setTag(null);
        this.holidayLogoImg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so the library can look it up from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass loads every image.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, which drops any pending per-URL bits. Nothing is lost, because
     * every mask in executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 9 goes to the logo, 2 to the background, 4 to the
     * call-to-action and 14 to the view model. Any other id returns false. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setLogoImageUrl((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBackgroundImageUrl((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCtaImageUrl((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setViewModel((GoProGlobalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each URL setter ORs its own bit, so several changes made before one rebind are all applied
     * together in that single pass.
     */
    @Override
    public void setLogoImageUrl(@Nullable java.lang.String LogoImageUrl) {
        this.mLogoImageUrl = LogoImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBackgroundImageUrl(@Nullable java.lang.String BackgroundImageUrl) {
        this.mBackgroundImageUrl = BackgroundImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCtaImageUrl(@Nullable java.lang.String CtaImageUrl) {
        this.mCtaImageUrl = CtaImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the model only, with no dirty bit and no rebind request.
     */
    @Override
    public void setViewModel(@Nullable GoProGlobalViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter running during the bind leaves its
     * bit for the next pass instead of losing it. For example, if only setCtaImageUrl ran, the
     * flags are 0x4. Then 0x4 & 0x12 is 0, 0x4 & 0x14 is 0x4 and 0x4 & 0x11 is 0, so only
     * holidayCtaImg reloads.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The URL fields are read outside the lock, so a setter racing with this pass may show its
        // value here and still trigger one more pass.
        java.lang.String logoImageUrl = mLogoImageUrl;
        java.lang.String backgroundImageUrl = mBackgroundImageUrl;
        java.lang.String ctaImageUrl = mCtaImageUrl;

        if ((dirtyFlags & 0x12L) != 0) {
                // A null URL is passed through unchanged to setImageUrl.
                ImageViewBindingsKt.setImageUrl(this.holidayBackground, backgroundImageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingsKt.setImageUrl(this.holidayCtaImg, ctaImageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                ImageViewBindingsKt.setImageUrl(this.holidayLogoImg, logoImageUrl, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoImageUrl
        flag 1 (0x2L): backgroundImageUrl
        flag 2 (0x4L): ctaImageUrl
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
