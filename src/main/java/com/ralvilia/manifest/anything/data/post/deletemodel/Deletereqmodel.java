package com.ralvilia.manifest.anything.data.post.deletemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of deletePostComments (id is a post id for type 1, a comment id for type 2) and of
 * getPostsById (id and the viewer's email only).
 */
public class Deletereqmodel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("token")
    @Expose
    private String token;

    public Deletereqmodel(String id, String userEmail) {
        this.id = id;
        this.userEmail = userEmail;
    }

    public Deletereqmodel(String id, String userEmail, int type, String token) {
        this(id, userEmail);
        this.type = type;
        this.token = token;
    }
}
