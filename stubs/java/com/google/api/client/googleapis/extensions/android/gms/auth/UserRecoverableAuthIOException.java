// Stand-in for google-api-client-android's UserRecoverableAuthIOException (never thrown here: tokens are granted).
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;

import java.io.IOException;

public class UserRecoverableAuthIOException extends IOException {
    private final Intent intent;

    public UserRecoverableAuthIOException(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
