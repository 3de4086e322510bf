// Stand-in for AppsFlyer AppsFlyerInAppPurchaseValidationCallback: the outcome of a purchase validation.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerInAppPurchaseValidationCallback {
    void onInAppPurchaseValidationFinished(Map<String, Object> validationResult);

    void onInAppPurchaseValidationError(Map<String, Object> validationError);
}
