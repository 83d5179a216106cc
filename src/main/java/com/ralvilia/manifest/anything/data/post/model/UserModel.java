package com.ralvilia.manifest.anything.data.post.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body naming one user by email (getUserProfile, getTotalPostCommetsUser).
 */
public class UserModel {
    @SerializedName("user_email")
    @Expose
    private String userEmail;

    public UserModel(String userEmail) {
        this.userEmail = userEmail;
    }
}
