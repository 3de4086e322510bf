// Stand-in for the next-generation Google Mobile Ads SDK AdValue: the revenue of a paid event.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
