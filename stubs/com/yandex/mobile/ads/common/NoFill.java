// Part of the Yandex Mobile Ads stand-in: posts "no fill" to a load listener on the main looper.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class NoFill {
    private NoFill() {
    }

    public static void report(Consumer<AdRequestError> onFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onFailedToLoad.accept(AdRequestError.noFill()));
    }
}
