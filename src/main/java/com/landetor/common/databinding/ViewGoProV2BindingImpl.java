/*
 * Binds a layout of subscription and purchase buttons to a GoProInterface: it maps the inflated
 * view tree into typed fields, applies fixed string resources and click listeners on a full
 * rebind, and turns each click into a call on the bound interface. The constructor fills 23 view
 * slots, clears the views' tags, and creates six OnClickListener wrappers, each carrying an id
 * from 1 to 6. It then calls invalidateAll, which sets the full-rebind bit and requests a rebind
 * that executeBindings later consumes under the object lock. A click arrives at
 * _internalCallbackOnClick with its wrapper's id and reads the current fragment at that moment, so
 * setFragment may be called before or after the views are bound.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.BR;
import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

public class ViewGoProV2BindingImpl extends ViewGoProV2Binding implements com.landetor.common.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views that carry an id but no binding expression map to slots 14–22 of the bindings array;
     * slots 0–13 are the views the layout marks for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 14);
        sViewsWithIds.put(R.id.imageView15, 15);
        sViewsWithIds.put(R.id.links, 16);
        sViewsWithIds.put(R.id.imageView17, 17);
        sViewsWithIds.put(R.id.features, 18);
        sViewsWithIds.put(R.id.price_monthly, 19);
        sViewsWithIds.put(R.id.price_yearly, 20);
        sViewsWithIds.put(R.id.price_durable, 21);
        sViewsWithIds.put(R.id.back_button, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener

    private final android.view.View.OnClickListener mCallback11;
    /**
     * The number in each listener field's name is not the id it carries: mCallback7 carries id 1
     * (terms of use) and mCallback12 carries id 6 (continue with ads).
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    // General
    private long mDirtyFlags = -1L;


    /**
     * The slot count 23 matches the highest index, 22, that the private constructor reads from the
     * bindings array.
     */
    public ViewGoProV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ViewGoProV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means there are no observed local fields, so onFieldChange never has a
        // change to route.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The binding tags are removed from each bound view after mapping, leaving View.getTag
        // free; setRootTag then ties this binding to the root view.
        this.continueWithAdsTxt.setTag(null);
        this.ctaContinueWithAds.setTag(null);
        this.ctaDurable.setTag(null);
        this.ctaMonthly.setTag(null);
        this.ctaYearly.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodDurable.setTag(null);
        this.periodMonthly.setTag(null);
        this.periodYearly.setTag(null);
        this.privacyPolicyBtn.setTag(null);
        this.termsOfUseBtn.setTag(null);
        this.textView17.setTag(null);
        this.textView20.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.landetor.common.generated.callback.OnClickListener(this, 5);
        // The listeners are final fields assigned before invalidateAll, so they already exist when
        // executeBindings attaches them.
        mCallback8 = new com.landetor.common.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.landetor.common.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.landetor.common.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.landetor.common.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.landetor.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, which drops a pending 0x1. Nothing
            // is lost by that, because executeBindings tests only bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.fragment is accepted; any other id returns false so the caller knows nothing was
     * applied. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommonInterfaces.GoProInterface Fragment) {
        // This sets bit 0x1, but executeBindings does no work for that bit. The new fragment takes
        // effect because the click handlers read mFragment when they fire.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change made while binding runs
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int continueWithAdsText = 0;
        int noAdsText = 0;
        int monthlyText = 0;
        int allContentsUnlockedText = 0;
        int goPremiumText = 0;
        int yearlyText = 0;
        int privacyPolicyText = 0;
        int termsOfUseText = 0;
        int buyFullAppText = 0;

        // Bit 0x2 is set only by invalidateAll or by the initial -1. For example, after
        // setFragment alone, dirtyFlags is 0x1 and all three blocks are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            continueWithAdsText = R.string.in_app_continue_with_ads;
            noAdsText = R.string.in_app_no_ads;
            monthlyText = R.string.in_app_monthly;
            allContentsUnlockedText = R.string.in_app_all_contents_unlocked;
            goPremiumText = R.string.in_app_go_premium;
            yearlyText = R.string.in_app_yearly;
            privacyPolicyText = R.string.privacy_policy;
            termsOfUseText = R.string.terms_of_use;
            buyFullAppText = R.string.in_app_buy_full_app;
        }

        // Button-to-id wiring: termsOfUseBtn→1, privacyPolicyBtn→2, ctaMonthly→3, ctaYearly→4,
        // ctaDurable→5, ctaContinueWithAds→6. The case numbers below must stay in step with this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueWithAdsTxt.setText(continueWithAdsText);
            this.ctaContinueWithAds.setOnClickListener(mCallback12);
            this.ctaDurable.setOnClickListener(mCallback11);
            this.ctaMonthly.setOnClickListener(mCallback9);
            this.ctaYearly.setOnClickListener(mCallback10);
            this.periodDurable.setText(buyFullAppText);
            this.periodMonthly.setText(monthlyText);
            this.periodYearly.setText(yearlyText);
            this.privacyPolicyBtn.setText(privacyPolicyText);
            this.privacyPolicyBtn.setOnClickListener(mCallback8);
            this.termsOfUseBtn.setText(termsOfUseText);
            this.termsOfUseBtn.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView17.setText(goPremiumText);
            this.textView20.setText(noAdsText);
            this.textView22.setText(allContentsUnlockedText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local once, so a setFragment(null) between the null
        // check and the call cannot cause a NullPointerException. A null fragment or an unknown id
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // fragment.openTermsOfUse()
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.openTermsOfUse();
                }
                return;
            }
            case 2: {
                // fragment.openPrivacyPolicy()
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.openPrivacyPolicy();
                }
                return;
            }
            // Ids 3, 4 and 5 differ only in the BuyFlow constant passed: monthly subscription,
            // yearly subscription and durable in-app purchase.
            case 3: {
                // fragment.fireBuyFlow(CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION)
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.fireBuyFlow(CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION);
                }
                return;
            }
            case 4: {
                // fragment.fireBuyFlow(CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION)
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.fireBuyFlow(CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION);
                }
                return;
            }
            case 5: {
                // fragment.fireBuyFlow(CommonInterfaces.BuyFlow.DURABLE_INAPP)
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.fireBuyFlow(CommonInterfaces.BuyFlow.DURABLE_INAPP);
                }
                return;
            }
            case 6: {
                // fragment.continueWithAds()
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.continueWithAds();
                }
                return;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
