package com.ralvilia.manifest.anything.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of insert_abuselog: a report against a post (type "1", id is its post id) or a comment
 * (type "2", id is its comment id).
 */
public class AbuseModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;

    public AbuseModel(String id, String userEmail, String token, String type) {
        this.id = id;
        this.userEmail = userEmail;
        this.token = token;
        this.type = type;
    }
}
