/*
 * Gson writes the two fields under the keys token and user_email. They are set only through the
 * constructor and have no getters.
 */
package com.ralvilia.manifest.anything.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of delete_user_account: the signed-in user's token and email.
 */
public class Removeaccount {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user_email")
    @Expose
    private String userEmail;

    public Removeaccount(String token, String userEmail) {
        this.token = token;
        this.userEmail = userEmail;
    }
}
