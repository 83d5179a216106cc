// Stand-in for Google Play services' Identity (authorization needs Google Play services, which this machine lacks):
// it grants a generated access token for the device's Google account at once.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The account is the first "com.google" account of the AccountManager, else the JVM system property
 * "app.google.account", else the environment variable APP_GOOGLE_ACCOUNT; with none, authorization fails with
 * SIGN_IN_REQUIRED. The token is "local." followed by the account name in URL-safe Base64 without padding, the
 * same token GoogleAccountCredential sends, so that a local replacement of Google's servers can tell the account.
 */
public final class Identity {
    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new AuthorizationClient() {
            @Override
            public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
                try {
                    return Tasks.forResult(grant(appContext));
                } catch (ApiException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public AuthorizationResult getAuthorizationResultFromIntent(Intent data) throws ApiException {
                return grant(appContext);
            }
        };
    }

    private static AuthorizationResult grant(Context context) throws ApiException {
        String account = null;
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length > 0) {
            account = accounts[0].name;
        }
        if (account == null || account.isEmpty()) {
            account = System.getProperty("app.google.account");
        }
        if (account == null || account.isEmpty()) {
            account = System.getenv("APP_GOOGLE_ACCOUNT");
        }
        if (account == null || account.isEmpty()) {
            throw new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account on this device"));
        }
        return new AuthorizationResult("local." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(account.getBytes(StandardCharsets.UTF_8)));
    }
}
