/*
 * Runnable that reports a finished ad load to a MolocoUnityLoadCallback, passing the ad unit id
 * given at construction.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

public final class UnityLoadRunnable implements Runnable {
    public final int kind;
    public final MolocoUnityLoadCallback callback;
    public final String adUnitId;

    public UnityLoadRunnable(MolocoUnityLoadCallback molocoUnityLoadCallback, String str, int i) {
        this.kind = i;
        this.callback = molocoUnityLoadCallback;
        this.adUnitId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 and every other kind both call onAdLoadSuccess with the stored id, so the kind
        // value does not change what run does.
        switch (this.kind) {
            case 0:
                this.callback.onAdLoadSuccess(this.adUnitId);
                return;
            default:
                this.callback.onAdLoadSuccess(this.adUnitId);
                return;
        }
    }
}
