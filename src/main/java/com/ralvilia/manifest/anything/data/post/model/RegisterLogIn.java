/*
 * Gson writes this as the request JSON. The five-argument constructor fills every field for
 * sign-up, while the three-argument one leaves user_name and login_from null, which Gson by
 * default leaves out of the body.
 */
package com.ralvilia.manifest.anything.data.post.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the email sign-up (simple_login_Register) and log-in (simple_login_check). The password
 * and token arrive encrypted by the app.
 */
public class RegisterLogIn {
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("login_from")
    @Expose
    private String loginFrom;

    public RegisterLogIn(String userName, String userEmail, String password, String token, String loginFrom) {
        this.userName = userName;
        this.userEmail = userEmail;
        this.password = password;
        this.token = token;
        this.loginFrom = loginFrom;
    }

    /**
     * Arguments here run token, email, password, unlike the sign-up constructor; swapping them
     * sends values under the wrong keys.
     */
    public RegisterLogIn(String token, String userEmail, String password) {
        this.token = token;
        this.userEmail = userEmail;
        this.password = password;
    }
}
