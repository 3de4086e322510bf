/*
 * Supplies an Android View and binds an ad value together with a callback.
 */
package ads.view;

import ads_mobile_sdk.vo1;

import android.view.View;

import kotlin.jvm.functions.Function1;

public interface CustomAdView {
    View getCustomAdView();

    void bindAd(vo1 ad, Function1 callback);
}
