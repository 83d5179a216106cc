package com.ralvilia.manifest.anything.data.post.commentmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of insert_comments and of a comment like: the stored comment as the caller sees it.
 */
public class CommentRespmodel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private CommentReqmodel data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CommentReqmodel getData() {
        return data;
    }
}
