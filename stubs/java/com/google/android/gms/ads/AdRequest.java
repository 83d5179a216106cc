// Stand-in for the Google Mobile Ads SDK's AdRequest (the SDK is not used here; every load answers "no fill").
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
