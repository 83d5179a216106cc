// Stand-in for Google Play services' AuthorizationRequest (Google Identity Services authorization).
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public class AuthorizationRequest {
    private AuthorizationRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Unlike Play services, the requested scopes are dropped.
         */
        public Builder setRequestedScopes(List<Scope> requestedScopes) {
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest();
        }
    }
}
