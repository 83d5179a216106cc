// Stand-in for Google Play services' AuthorizationResult: access is granted at once, so there is never a resolution.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class AuthorizationResult {
    private final String accessToken;

    AuthorizationResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean hasResolution() {
        return false;
    }

    public PendingIntent getPendingIntent() {
        return null;
    }
}
