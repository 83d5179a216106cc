package com.ralvilia.manifest.anything.data.post.likemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ralvilia.manifest.anything.data.post.PostModel;

/**
 * Answer of a post like: the post with its new like count and the caller's like flag.
 */
public class Datamodel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private PostModel data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PostModel getData() {
        return data;
    }
}
