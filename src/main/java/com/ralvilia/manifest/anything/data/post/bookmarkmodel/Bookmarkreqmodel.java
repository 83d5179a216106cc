/*
 * Gson turns this into the JSON body under the postid, user_email and token keys; the constructor
 * fills every field once and there are no getters, so the object only travels outward.
 */
package com.ralvilia.manifest.anything.data.post.bookmarkmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of insert_bookmark, which toggles the user's bookmark on the post.
 */
public class Bookmarkreqmodel {
    @SerializedName("postid")
    @Expose
    private String postid;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("token")
    @Expose
    private String token;

    public Bookmarkreqmodel(String postid, String userEmail, String token) {
        this.postid = postid;
        this.userEmail = userEmail;
        this.token = token;
    }
}
