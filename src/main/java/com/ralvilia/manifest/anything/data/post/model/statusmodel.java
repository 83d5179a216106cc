package com.ralvilia.manifest.anything.data.post.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the account calls: status "true" on success, a message, the user's profile and, for a
 * photo upload, the URL the photo is served at.
 */
public class statusmodel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private RegisterModel data;
    @SerializedName("profilepath")
    @Expose
    private String profilepath;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RegisterModel getData() {
        return data;
    }

    public String getProfilepath() {
        return profilepath;
    }
}
