// Stand-in for Yandex Mobile Ads NativeAd: never loaded by the stand-in.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);

    void bindNativeAd(NativeAdViewBinder binder) throws Exception;
}
