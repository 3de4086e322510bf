/*
 * Fills a purchase screen with fixed string resources and routes its six clickable views to a
 * GoProInterface held in mFragment. executeBindings works only when bit 0x2 is set, which
 * invalidateAll does. It then sets the texts and attaches six OnClickListener instances, each
 * built with this binding and an id from 1 to 6. A click comes back through
 * _internalCallbackOnClick, which switches on that id, reads mFragment at that moment and calls
 * the matching interface method, or skips the call when no fragment is set. Two views record a
 * monthly or yearly selection, two start a purchase and two open the legal pages.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.BR;

/**
 * Implementing the Listener lets all six listeners share one dispatch method, told apart by the id
 * each was created with.
 */
public class ViewGoProV1BindingImpl extends ViewGoProV1Binding implements com.landetor.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with an id but no binding expression take slots 17
        // to 40.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.common.R.id.offer_wrap, 17);
        sViewsWithIds.put(com.landetor.common.R.id.priceWrap, 18);
        sViewsWithIds.put(com.landetor.common.R.id.activeBg, 19);
        sViewsWithIds.put(com.landetor.common.R.id.monthly_price, 20);
        sViewsWithIds.put(com.landetor.common.R.id.yearly_price, 21);
        sViewsWithIds.put(com.landetor.common.R.id.premiumFeaturesWrap, 22);
        sViewsWithIds.put(com.landetor.common.R.id.feature1, 23);
        sViewsWithIds.put(com.landetor.common.R.id.imageView12, 24);
        sViewsWithIds.put(com.landetor.common.R.id.feature2, 25);
        sViewsWithIds.put(com.landetor.common.R.id.imageView13, 26);
        sViewsWithIds.put(com.landetor.common.R.id.feature3, 27);
        sViewsWithIds.put(com.landetor.common.R.id.imageView15, 28);
        sViewsWithIds.put(com.landetor.common.R.id.feature4, 29);
        sViewsWithIds.put(com.landetor.common.R.id.imageView20, 30);
        sViewsWithIds.put(com.landetor.common.R.id.feature5, 31);
        sViewsWithIds.put(com.landetor.common.R.id.imageView133, 32);
        sViewsWithIds.put(com.landetor.common.R.id.feature6, 33);
        sViewsWithIds.put(com.landetor.common.R.id.imageView134, 34);
        sViewsWithIds.put(com.landetor.common.R.id.lottie_pro_anim, 35);
        sViewsWithIds.put(com.landetor.common.R.id.pageTitle, 36);
        sViewsWithIds.put(com.landetor.common.R.id.links, 37);
        sViewsWithIds.put(com.landetor.common.R.id.ctaButton, 38);
        sViewsWithIds.put(com.landetor.common.R.id.price_durable, 39);
        sViewsWithIds.put(com.landetor.common.R.id.back_button, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ViewGoProV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 41-slot array. The slot numbers in the id table and in the private
        // constructor's casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ViewGoProV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, which is why onFieldChange has nothing to
        // dispatch and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // The tags mapBindings used to find these views are cleared once the view references are
        // held.
        this.allCsNum.setTag(null);
        this.allLiveWllpNum.setTag(null);
        this.allRngtNum.setTag(null);
        this.allWllpNum.setTag(null);
        this.button.setTag(null);
        this.button6.setTag(null);
        this.inappDurableCta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthly.setTag(null);
        this.monthlyPeriod.setTag(null);
        this.periodDurable.setTag(null);
        this.selectedSubCta.setTag(null);
        this.textView13.setTag(null);
        this.textView193.setTag(null);
        this.textView194.setTag(null);
        this.yearly.setTag(null);
        this.yearlyPeriod.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.landetor.common.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.landetor.common.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.landetor.common.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.landetor.common.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.landetor.common.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.landetor.common.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last, after all six listeners exist, so the first binding pass
        // attaches non-null instances.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 guards the work in executeBindings, so this call is what gets the
                // texts and listeners set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the own bits decide alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Any other id leaves state unchanged and returns false.
        if (BR.fragment == variableId) {
            setFragment((com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is outside the 0x2 tests in executeBindings, so a new fragment repaints
            // nothing. The listeners read mFragment only when clicked, so they reach the new one
            // anyway.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed in one locked step, so a change during binding schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;
        int goVipCsNumber = 0;
        int goVipWallpapersNumber = 0;
        int inAppMonthly = 0;
        int inAppActivatePremium = 0;
        int inAppYearly = 0;
        int inAppBuyFullApp = 0;
        int goVipLiveWallpapersNumber = 0;
        int goVipTitle = 0;
        int goVipNoAds = 0;
        int privacyPolicy = 0;
        int termsOfUse = 0;
        int goVipAllFeaturesFree = 0;
        int goVipRingtoneNumber = 0;

        // Resource ids are loaded under the same 0x2 test that guards their use below, so the zero
        // defaults are never passed to setText.
        if ((dirtyFlags & 0x2L) != 0) {
                goVipWallpapersNumber = com.landetor.common.R.string.go_vip_wallpapers_number;
                inAppMonthly = com.landetor.common.R.string.in_app_monthly;
                inAppActivatePremium = com.landetor.common.R.string.in_app_activate_premium;
                inAppYearly = com.landetor.common.R.string.in_app_yearly;
                inAppBuyFullApp = com.landetor.common.R.string.in_app_buy_full_app;
                goVipCsNumber = com.landetor.common.R.string.go_vip_cs_number;
                goVipLiveWallpapersNumber = com.landetor.common.R.string.go_vip_live_wallpapers_number;
                goVipTitle = com.landetor.common.R.string.go_vip_title;
                goVipNoAds = com.landetor.common.R.string.go_vip_no_ads;
                privacyPolicy = com.landetor.common.R.string.privacy_policy;
                termsOfUse = com.landetor.common.R.string.terms_of_use;
                goVipAllFeaturesFree = com.landetor.common.R.string.go_vip_all_features_free;
                goVipRingtoneNumber = com.landetor.common.R.string.go_vip_ringtone_number;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These setText calls take resource ids, so each text is looked up in the view's
            // current resources.
            this.allCsNum.setText(goVipCsNumber);
            this.allLiveWllpNum.setText(goVipLiveWallpapersNumber);
            this.allRngtNum.setText(goVipRingtoneNumber);
            this.allWllpNum.setText(goVipWallpapersNumber);
            this.button.setText(termsOfUse);
            // Listener ids map to views as follows: monthly 1, yearly 2, button 3, button6 4,
            // selectedSubCta 5, inappDurableCta 6.
            this.button.setOnClickListener(mCallback3);
            this.button6.setText(privacyPolicy);
            this.button6.setOnClickListener(mCallback4);
            this.inappDurableCta.setOnClickListener(mCallback6);
            this.monthly.setOnClickListener(mCallback1);
            this.monthlyPeriod.setText(inAppMonthly);
            this.periodDurable.setText(inAppBuyFullApp);
            this.selectedSubCta.setOnClickListener(mCallback5);
            this.selectedSubCta.setText(inAppActivatePremium);
            this.textView13.setText(goVipTitle);
            this.textView193.setText(goVipAllFeaturesFree);
            this.textView194.setText(goVipNoAds);
            this.yearly.setOnClickListener(mCallback2);
            this.yearlyPeriod.setText(inAppYearly);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;



                // When no fragment is set the click is dropped without error. The check and the
                // call use the one reference read above, so a setFragment in between cannot make
                // the call hit null.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The monthly and yearly views only call setBuyFlowSelection; a purchase call
                    // comes from case 5 or 6. Example: tapping yearly and then selectedSubCta
                    // gives setBuyFlowSelection(YEARLY_SUBSCRIPTION) followed by
                    // fireBuyFlow(SELECTED_SUBSCRIPTION).
                    fragment.setBuyFlowSelection(com.landetor.common.ui.interfaces.CommonInterfaces.BuyFlow.MONTHLY_SUBSCRIPTION);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Same as case 1, but passes the yearly subscription.
                    fragment.setBuyFlowSelection(com.landetor.common.ui.interfaces.CommonInterfaces.BuyFlow.YEARLY_SUBSCRIPTION);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // This is reached from button, which carries the terms-of-use label.
                    fragment.openTermsOfUse();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // This is reached from button6, which carries the privacy-policy label.
                    fragment.openPrivacyPolicy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The purchase passes SELECTED_SUBSCRIPTION rather than a plan. Resolving the
                    // plan is left to the interface, which received setBuyFlowSelection from cases
                    // 1 and 2.
                    fragment.fireBuyFlow(com.landetor.common.ui.interfaces.CommonInterfaces.BuyFlow.SELECTED_SUBSCRIPTION);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The durable purchase is started directly by inappDurableCta, with no prior
                    // selection call.
                    fragment.fireBuyFlow(com.landetor.common.ui.interfaces.CommonInterfaces.BuyFlow.DURABLE_INAPP);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
