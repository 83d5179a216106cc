// Stand-in for the legacy Google consent SDK's ConsentInformation: the device is outside the EEA.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
