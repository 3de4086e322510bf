// Stand-in for Yandex Mobile Ads ImpressionData: the raw JSON of an impression (never reported by the stand-in).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
