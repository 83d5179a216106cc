/*
 * Gson fills status, message and the post from the bookmark answer; the caller reads the new flag
 * through PostModel.Isusermark, and data is null when the answer has no such key.
 */
package com.ralvilia.manifest.anything.data.post.bookmarkmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ralvilia.manifest.anything.data.post.PostModel;

/**
 * Answer of insert_bookmark: the post with the caller's bookmark flag after the toggle.
 */
public class Bookmarkresmodel {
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
