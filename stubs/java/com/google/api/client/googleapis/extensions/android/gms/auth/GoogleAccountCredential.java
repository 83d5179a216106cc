// Stand-in for google-api-client-android's GoogleAccountCredential (its tokens come from Google Play services, which
// this machine lacks): it grants a generated token for the selected account and sends it on each request.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collection;

/**
 * The token is "local." followed by the account name in URL-safe Base64 without padding, the same token the
 * Identity stand-in grants, so that a local replacement of Google's servers can tell the account.
 */
public class GoogleAccountCredential implements HttpRequestInitializer {
    private Account selectedAccount;

    private GoogleAccountCredential() {
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential();
    }

    public GoogleAccountCredential setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
        return this;
    }

    public String getToken() throws IOException {
        if (selectedAccount == null || selectedAccount.name == null || selectedAccount.name.isEmpty()) {
            throw new IOException("No account selected");
        }
        return "local." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(selectedAccount.name.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        request.getHeaders().setAuthorization("Bearer " + getToken());
    }
}
