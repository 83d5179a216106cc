package com.ralvilia.manifest.anything.data.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer with a status, a message and, for insert_posts, the stored post.
 */
public class postresponse {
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
