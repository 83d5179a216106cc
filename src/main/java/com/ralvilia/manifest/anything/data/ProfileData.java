/*
 * Gson maps the server's JSON answer onto these fields by their serialized names. The caller reads
 * only data, whose elements carry one user's post, comment and bookmark totals as Count objects;
 * status and message are filled but have no getter here.
 */
package com.ralvilia.manifest.anything.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getTotalPostCommetsUser. The counts come as strings in the first element of data,
 * so they can go straight into TextView.setText.
 */
public class ProfileData {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Count> data;

    /**
     * Null when the answer has no data key, since Gson leaves absent fields at their default; a
     * caller taking get(0) fails on that and on an empty list.
     */
    public List<Count> getData() {
        return data;
    }

    public static class Count {
        @SerializedName("totalposts")
        @Expose
        private String totalposts;
        @SerializedName("totalcomments")
        @Expose
        private String totalcomments;
        @SerializedName("totalbookmark")
        @Expose
        private String totalbookmark;

        public String getTotalposts() {
            return totalposts;
        }

        public String getTotalcomments() {
            return totalcomments;
        }

        public String getTotalbookmark() {
            return totalbookmark;
        }
    }
}
