/*
 * Gson fills this from a list answer; getData hands the page's posts to the caller, while status
 * and message stay unread here.
 */
package com.ralvilia.manifest.anything.data.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of posts.
 */
public class ModelPost {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PostModel> data;

    /**
     * Null if the answer lacks data.
     */
    public List<PostModel> getData() {
        return data;
    }
}
