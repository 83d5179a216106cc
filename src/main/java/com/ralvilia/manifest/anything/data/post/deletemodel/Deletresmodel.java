/*
 * Gson fills status and message from the delete answer; callers read both through the getters, and
 * either is null when its key is missing.
 */
package com.ralvilia.manifest.anything.data.post.deletemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of deletePostComments.
 */
public class Deletresmodel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
