package com.ralvilia.manifest.anything.data.post.likemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of insert_likes: type 1 likes the post id, type 2 the comment id; like "1" sets the
 * user's like and "0" takes it back.
 */
public class InsertLikemodel {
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
    @SerializedName("like")
    @Expose
    private String like;

    public InsertLikemodel(String id, String userEmail, int type, String token, String like) {
        this.id = id;
        this.userEmail = userEmail;
        this.type = type;
        this.token = token;
        this.like = like;
    }
}
