/*
 * Runnable that reports one show event to a MolocoUnityShowCallback, picked by the kind integer
 * fixed at construction. Each branch reads the ad unit id from the MolocoAd when run executes, not
 * when the runnable is built.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

public final class UnityShowRunnable implements Runnable {
    public final int kind;
    public final MolocoUnityShowCallback callback;
    public final MolocoAd ad;

    public UnityShowRunnable(MolocoUnityShowCallback molocoUnityShowCallback, MolocoAd molocoAd, int i) {
        this.kind = i;
        this.callback = molocoUnityShowCallback;
        this.ad = molocoAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls onAdHidden and kind 1 calls onAdClicked; any other value, such as 2 or -1,
        // calls onAdShowSuccess.
        switch (this.kind) {
            case 0:
                String adUnitId = this.ad.getAdUnitId();
                MolocoUnityShowCallback molocoUnityShowCallback = this.callback;
                molocoUnityShowCallback.onAdHidden(adUnitId);
                return;
            case 1:
                String adUnitId2 = this.ad.getAdUnitId();
                MolocoUnityShowCallback molocoUnityShowCallback2 = this.callback;
                molocoUnityShowCallback2.onAdClicked(adUnitId2);
                return;
            default:
                String adUnitId3 = this.ad.getAdUnitId();
                MolocoUnityShowCallback molocoUnityShowCallback3 = this.callback;
                molocoUnityShowCallback3.onAdShowSuccess(adUnitId3);
                return;
        }
    }
}
