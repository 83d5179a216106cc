/*
 * Gson fills this from a comment list answer; getData hands the caller the comments, each a
 * CommentReqmodel, or null when the data key is absent.
 */
package com.ralvilia.manifest.anything.data.post.commentmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of comments, newest first.
 */
public class CommentDatamodel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<CommentReqmodel> data;

    public List<CommentReqmodel> getData() {
        return data;
    }
}
