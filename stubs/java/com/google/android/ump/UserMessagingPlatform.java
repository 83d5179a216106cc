// Stand-in for Google's User Messaging Platform (UMP) SDK entry point: consent is not required and there is no form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    /**
     * Unlike the SDK, nothing is fetched: updates always succeed, the status is NOT_REQUIRED and
     * no form is available.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 OnConsentInfoUpdateFailureListener onFailure) {
                new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
            }

            @Override
            public boolean isConsentFormAvailable() {
                return false;
            }

            @Override
            public int getConsentStatus() {
                return ConsentStatus.NOT_REQUIRED;
            }
        };
    }

    /**
     * Always fails with INTERNAL_ERROR, so no form ever shows.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() ->
                onFailure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No consent form")));
    }
}
