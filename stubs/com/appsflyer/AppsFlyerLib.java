// Stand-in for AppsFlyer AppsFlyerLib: records nothing; the validation server is unreachable, so every
// purchase validation reports a failure.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.Map;

public class AppsFlyerLib {
    private static final String UNREACHABLE = "AppsFlyer validation server unreachable";
    private static AppsFlyerLib instance;

    private AppsFlyerInAppPurchaseValidatorListener validatorListener;

    private AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) instance = new AppsFlyerLib();
        return instance;
    }

    /**
     * The dev key, conversion listener and context are all ignored in this stub.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void setDebugLog(boolean debug) {
    }

    public void enableTCFDataCollection(boolean enable) {
    }

    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        this.validatorListener = listener;
    }

    public void validateAndLogInAppPurchase(Context context, String publicKey, String signature, String purchaseData,
            String price, String currency, Map<String, String> additionalParameters) {
        AppsFlyerInAppPurchaseValidatorListener listener = validatorListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onValidateInAppFailure(UNREACHABLE));
        }
    }

    public void validateAndLogInAppPurchase(AFPurchaseDetails details, Map<String, String> additionalParameters,
            AppsFlyerInAppPurchaseValidationCallback callback) {
        Map<String, Object> error = Collections.singletonMap("error", UNREACHABLE);
        new Handler(Looper.getMainLooper()).post(() -> callback.onInAppPurchaseValidationError(error));
    }
}
