package com.ralvilia.manifest.anything.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the forgot-password steps: forgetPassword sends email and token, verifyOtp adds the
 * OTP, and resetPassword adds the new, already encrypted password.
 */
public class DefauktReqmodel {
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("password")
    @Expose
    private String password;

    public DefauktReqmodel(String userEmail, String token) {
        this.userEmail = userEmail;
        this.token = token;
    }

    public DefauktReqmodel(String userEmail, String token, String otp) {
        this(userEmail, token);
        this.otp = otp;
    }

    public DefauktReqmodel(String userEmail, String token, String otp, String password) {
        this(userEmail, token, otp);
        this.password = password;
    }
}
