/*
 * Runs one of three mediated ad formats, fixed by which constructor is used: two CallbackHolders
 * give engineType 0 (interstitial), a MultiCallbackAdapter gives 1 (rewarded), and an AdView gives
 * 2 (standard). Methods that depend on the format switch on engineType and cast host and the
 * inherited adapter field to the matching types, so both must agree with the constructor used.
 * createAdapter makes the adapter, and loadAdapterAd feeds it parameters from a ContextKey and the
 * inherited request. show displays the adapter's fullscreen ad, and destroy tears the adapter down
 * and clears the field. notifyNoAd reports a missing ad through each format's own listener.
 */
package ad.banner;

import android.content.Context;
import android.text.TextUtils;

import ads.AdEventInfo;
import ads.AdView;
import ads.FullscreenAd;
import ads.InterstitialAd;
import ads.InterstitialAdListener;
import ads.RewardedAd;
import ads.RewardedAdListener;
import app.ads.adapters.MultiCallbackAdapter;
import app.runtime.CompositeHandler;
import app.webview.compat.CompatHandler;
import callbacks.CallbackHolder;
import dispatch.DispatchHandler;
import mediation.MediationAdapter;
import mediation.MediationInterstitialAdapter;
import mediation.MediationRewardedAdapter;
import mediation.MediationStandardAdapter;
import params.AdRequestParams;
import producer.AdProducer;

import java.util.HashMap;

public final class MediationAdEngine extends AbstractMediationEngine implements AdLifecycle, MediationAdCallbacks {
    // 0 = interstitial, 1 = rewarded, anything else = standard (banner view)
    public final int engineType;
    /**
     * Holds the adCallbacks CallbackHolder for type 0, the MultiCallbackAdapter for type 1, or the
     * AdView for type 2; a host that does not match engineType throws ClassCastException where it
     * is cast back.
     */
    public final Object host;
    /**
     * Set only by the interstitial constructor and by setListener. notifyNoAd reads it only in the
     * standard branch, where null means no callback.
     */
    public Object listener;

    /**
     * Interstitial constructor. The adCallbacks holder becomes host, and notifyNoAd treats the
     * holder's ad as an InterstitialAd.
     */
    public MediationAdEngine(AdProducer producer, AdRequest adRequest, ResultCallback resultCallback, CallbackHolder adCallbacks, CallbackHolder callback) {
        super(producer, adRequest, resultCallback);
        engineType = 0;
        this.host = adCallbacks;
        this.listener = callback;
    }

    @Override
    public void show(Context context) {
        // Only case 0 is explicit; every other engineType takes the rewarded branch, which expects
        // a MultiCallbackAdapter host.
        switch (engineType) {
            case 0: {
                MediationAdapter e = this.adapter;
                CallbackHolder adCallbacks = (CallbackHolder) this.host;

                // A missing adapter is reported to the host's onShowFailed and logged, not thrown.
                if (e == null) {
                    adCallbacks.onShowFailed();
                    AdLog.log(null, "MediationInterstitialAdEngine: Error - can't show ad, adapter is not set");
                } else {
                    // Any Throwable from the cast or from show() goes to onShowFailed and is
                    // logged. A null ad is skipped with no callback at all.
                    try {
                        MediationInterstitialAdapter interstitialAdapter = (MediationInterstitialAdapter) e;
                        FullscreenAd ad = interstitialAdapter.ad;
                        if (ad != null) {
                            ad.show();
                        }
                    } catch (Throwable th) {
                        adCallbacks.onShowFailed();
                        AdLog.log(null, "MediationInterstitialAdEngine: Error - " + th);
                    }
                }
                return;
            }
            default: {
                MediationAdapter e = this.adapter;
                MultiCallbackAdapter multiCallbackAdapter = (MultiCallbackAdapter) this.host;

                if (e == null) {
                    multiCallbackAdapter.onShowFailed();
                    AdLog.log(null, "MediationRewardedAdEngine: Error - can't show ad, adapter is not set");
                } else {
                    try {
                        MediationRewardedAdapter rewardedAdapter = (MediationRewardedAdapter) e;
                        FullscreenAd ad = rewardedAdapter.ad;
                        if (ad != null) {
                            ad.show();
                        }
                    } catch (Throwable th) {
                        multiCallbackAdapter.onShowFailed();
                        AdLog.log(null, "MediationRewardedAdEngine: Error - " + th);
                    }
                }
                return;
            }
        }
    }

    /**
     * Rewarded constructor: host is the MultiCallbackAdapter, and listener stays null until
     * setListener is called.
     */
    public MediationAdEngine(AdProducer producer, AdRequest adRequest, ResultCallback resultCallback, MultiCallbackAdapter adEngine) {
        super(producer, adRequest, resultCallback);
        engineType = 1;
        this.host = adEngine;
    }

    /**
     * Standard constructor: the AdView is host, giving the size in loadAdapterAd and the context
     * in prepare, and having its views cleared in destroy.
     */
    public MediationAdEngine(AdView adView, AdProducer producer, AdRequest adRequest, ResultCallback resultCallback) {
        super(producer, adRequest, resultCallback);
        engineType = 2;
        host = adView;
    }

    @Override
    public void onAdEvent(AdEventInfo event) {
    }

    @Override
    public void setListener(com.google.android.gms.common.api.internal.H_2 callback) {
        listener = callback;
    }

    @Override
    public final void destroy() {
        // Each branch destroys the adapter inside try/catch and then sets adapter to null even if
        // destroy threw, so a second call only logs that no adapter is set.
        switch (engineType) {
            case 0: {
                MediationAdapter e = this.adapter;
                if (e == null) {
                    AdLog.log(null, "MediationInterstitialAdEngine: Error - can't destroy ad, adapter is not set");
                } else {
                    try {
                        MediationInterstitialAdapter interstitialAdapter = (MediationInterstitialAdapter) e;
                        interstitialAdapter.destroy();
                    } catch (Throwable th) {
                        AdLog.log(null, "MediationInterstitialAdEngine: Error - " + th);
                    }
                    this.adapter = null;
                }
                return;
            }
            case 1: {
                MediationAdapter e = this.adapter;
                if (e == null) {
                    AdLog.log(null, "MediationRewardedAdEngine: Error - can't destroy ad, adapter is not set");
                } else {
                    try {
                        MediationRewardedAdapter rewardedAdapter = (MediationRewardedAdapter) e;
                        rewardedAdapter.destroy();
                    } catch (Throwable th) {
                        AdLog.log(null, "MediationRewardedAdEngine: Error - " + th);
                    }
                    this.adapter = null;
                }
                return;
            }
            default: {
                if (this.adapter == null) {
                    AdLog.log(null, "MediationStandardAdEngine: Error - can't destroy ad, adapter is not set");
                } else {
                    // removeAllViews runs outside the try, so an exception here propagates before
                    // the adapter is destroyed or cleared.
                    AdView adView = (AdView) this.host;
                    adView.removeAllViews();

                    try {
                        MediationStandardAdapter standardAdapter = (MediationStandardAdapter) this.adapter;
                        standardAdapter.destroy();
                    } catch (Throwable th) {
                        AdLog.log(null, "MediationStandardAdEngine: Error - " + th);
                    }
                    this.adapter = null;
                }
                return;
            }
        }
    }

    @Override
    public final void loadAdapterAd(MediationAdapter adapter, ContextKey contextKey, Context context) {
        // All branches build AdRequestParams the same way, from the screen width and height in the
        // request settings, a copy of the key's params, the key's payload and its uuid. They
        // differ in the adapter cast, the accepted result type and the handler class.
        switch (engineType) {
            case 0: {
                MediationInterstitialAdapter interstitialAdapter = (MediationInterstitialAdapter) adapter;

                String uuid = contextKey.uuid;
                // The adapter gets its own HashMap copy rather than contextKey.params itself.
                HashMap hashMap = new HashMap<>(contextKey.params);

                AdRequest adRequest = request;
                int screenWidth = adRequest.settings.getScreenWidth();
                int screenHeight = adRequest.settings.getScreenHeight();

                String str = customData;
                // Custom data is written onto the shared request only when non-empty; a null or
                // empty string leaves the request as it was.
                if (!TextUtils.isEmpty(str)) {
                    adRequest.setCustomData(str);
                }
                AdRequestParams adRequestParams = new AdRequestParams(screenWidth, hashMap, contextKey.payload, screenHeight, uuid);
                // A null adapter skips this hand-off; its load() call below then throws inside the
                // try and is only logged.
                if (interstitialAdapter != null) {
                    AdResult ad = contextKey.result;
                    // Only an ItemList result is attached; any other AdResult type leaves the
                    // adapter's result field unchanged.
                    if (ad instanceof ItemList) {
                        interstitialAdapter.result = (ItemList) ad;
                    }
                }
                try {
                    // The handler is built with this engine and the contextKey. A Throwable while
                    // starting the load is only logged and reaches no callback.
                    interstitialAdapter.load(adRequestParams, new CompositeHandler(3, this, contextKey), context);
                } catch (Throwable th) {
                    AdLog.log(null, "MediationInterstitialAdEngine: Error - " + th);
                }
                return;
            }
            case 1: {
                MediationRewardedAdapter rewardedAdapter = (MediationRewardedAdapter) adapter;

                String uuid = contextKey.uuid;
                HashMap hashMap = new HashMap<>(contextKey.params);

                AdRequest adRequest = request;
                int screenWidth = adRequest.settings.getScreenWidth();
                int screenHeight = adRequest.settings.getScreenHeight();

                String str = customData;
                if (!TextUtils.isEmpty(str)) {
                    adRequest.setCustomData(str);
                }
                AdRequestParams adRequestParams = new AdRequestParams(screenWidth, hashMap, contextKey.payload, screenHeight, uuid);
                if (rewardedAdapter != null) {
                    AdResult ad = contextKey.result;
                    if (ad instanceof ItemList) {
                        rewardedAdapter.result = (ItemList) ad;
                    }
                }
                try {
                    // Same flow as the interstitial branch, but with a DispatchHandler.
                    rewardedAdapter.load(adRequestParams, new DispatchHandler(2, this, contextKey), context);
                } catch (Throwable th) {
                    AdLog.log(null, "MediationRewardedAdEngine: Error - " + th);
                }
                return;
            }
            default: {
                MediationStandardAdapter standardAdapter = (MediationStandardAdapter) adapter;

                String uuid = contextKey.uuid;
                HashMap hashMap = new HashMap<>(contextKey.params);

                AdRequest adRequest = request;
                int screenWidth = adRequest.settings.getScreenWidth();
                int screenHeight = adRequest.settings.getScreenHeight();

                String str = customData;
                if (!TextUtils.isEmpty(str)) {
                    adRequest.setCustomData(str);
                }
                AdRequestParams adRequestParams = new AdRequestParams(screenWidth, hashMap, contextKey.payload, screenHeight, uuid);
                if (standardAdapter != null) {
                    AdResult ad = contextKey.result;
                    // Standard adapters take a BannerResult instead of an ItemList.
                    if (ad instanceof BannerResult) {
                        standardAdapter.result = (BannerResult) ad;
                    }
                }
                try {
                    // The AdView's size is passed as well, so host must be the AdView from the
                    // standard constructor.
                    standardAdapter.load(adRequestParams, ((AdView) host).getSize(), new CompatHandler(4, this, contextKey), context);
                } catch (Throwable th) {
                    AdLog.log(null, "MediationStandardAdEngine: Error - " + th);
                }
                return;
            }
        }
    }

    @Override
    public final boolean isAdapterOfType(MediationAdapter adapter) {
        switch (engineType) {
            case 0:
                return adapter instanceof MediationInterstitialAdapter;
            case 1:
                return adapter instanceof MediationRewardedAdapter;
            default:
                return adapter instanceof MediationStandardAdapter;
        }
    }

    @Override
    public final void notifyNoAd() {
        Object host = this.host;
        // NO_AD goes to the InterstitialAd's listener, to the RewardedAd's listener along with the
        // ad, or to the listener field for standard engines; a null listener means nothing is
        // reported.
        switch (engineType) {
            case 0: {
                AdErrorCode ignored = AdErrorCode.GENERAL_ERROR;
                CallbackHolder adCallbacks = (CallbackHolder) host;
                AdErrorCode errorCode = AdErrorCode.NO_AD;
                // adCallbacks.ad must be an InterstitialAd: any other type throws
                // ClassCastException, and null throws NullPointerException on the next read.
                InterstitialAd interstitialAd = (InterstitialAd) adCallbacks.ad;
                InterstitialAdListener adListener = interstitialAd.listener;
                if (adListener != null) {
                    adListener.onNoAd(errorCode);
                }
                return;
            }
            case 1: {
                AdErrorCode ignored = AdErrorCode.GENERAL_ERROR;
                MultiCallbackAdapter adEngine = (MultiCallbackAdapter) host;

                AdErrorCode errorCode = AdErrorCode.NO_AD;
                // The adapter's ad must be a RewardedAd, and the ad itself is passed to onNoAd.
                RewardedAd rewardedAd = (RewardedAd) adEngine.ad;
                RewardedAdListener adListener = rewardedAd.listener;
                if (adListener != null) {
                    adListener.onNoAd(errorCode, rewardedAd);
                }
                return;
            }
            default: {
                com.google.android.gms.common.api.internal.H_2 standardAdCallback = (com.google.android.gms.common.api.internal.H_2) this.listener;
                if (standardAdCallback != null) {
                    standardAdCallback.l(AdErrorCode.NO_AD);
                }
                return;
            }
        }
    }

    @Override
    public final MediationAdapter createAdapter() {
        switch (engineType) {
            case 0:
                return new MediationInterstitialAdapter();
            case 1:
                return new MediationRewardedAdapter();
            default:
                return new MediationStandardAdapter();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void prepare() {
        // Needs an AdView host as set by the standard constructor; the other formats throw
        // ClassCastException here.
        AdView ad = (AdView) host;
        loadAd(ad.getContext());
    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
