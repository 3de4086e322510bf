// Stand-in for Google UMP UserMessagingPlatform: answers as an unreachable consent server does.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final int INTERNET_ERROR = 2;
    private static final String OFFLINE = "Consent server unreachable";

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new OfflineConsentInformation();
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        final FormError error = new FormError(INTERNET_ERROR, OFFLINE);
        // Fails on every call with the same error, even where the SDK would load and deliver a
        // consent form.
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(error));
    }

    /** No request ever reaches a server: the status stays UNKNOWN and no form is available. */
    private static final class OfflineConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener successListener,
                OnConsentInfoUpdateFailureListener failureListener) {
            final FormError error = new FormError(INTERNET_ERROR, OFFLINE);
            // Always reports failure and never updates the status, where the SDK would contact the
            // consent server.
            new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentInfoUpdateFailure(error));
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.UNKNOWN;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            return false;
        }
    }
}
