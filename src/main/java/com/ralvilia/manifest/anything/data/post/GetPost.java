package com.ralvilia.manifest.anything.data.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the list requests. email is the viewer (for the like and bookmark flags), user_email the
 * user whose posts, bookmarks or comments are listed, postid the post whose comments are listed.
 * page counts from "0"; each page holds up to 20 rows. type orders posts: "" or "1" newest first,
 * "2" most liked, "3" most commented. isuser "1" limits getAllPosts to user_email's posts, and
 * search, when not empty, to posts whose text contains it.
 */
public class GetPost {
    @SerializedName("postid")
    @Expose
    private String postid;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("page")
    @Expose
    private String page;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("search")
    @Expose
    private String search;
    @SerializedName("isuser")
    @Expose
    private String isuser;

    private GetPost() {
    }

    /**
     * Comments of one post, as seen by email.
     */
    public GetPost(String postid, String email, String page) {
        this.postid = postid;
        this.email = email;
        this.page = page;
    }

    /**
     * Comments written by userEmail.
     */
    public GetPost(String userEmail, String page) {
        this.userEmail = userEmail;
        this.page = page;
    }

    /**
     * Posts or bookmarks of userEmail, as seen by email, in the given order.
     */
    public GetPost(String userEmail, String email, String page, int type) {
        this.userEmail = userEmail;
        this.email = email;
        this.page = page;
        this.type = String.valueOf(type);
        this.isuser = "1";
    }

    /**
     * Posts of userEmail whose text contains search.
     */
    public GetPost(String userEmail, String email, String page, int type, String search) {
        this(userEmail, email, page, type);
        this.search = search;
    }

    /**
     * Posts of every user whose text contains search; isUser false means no author filter.
     */
    public GetPost(String page, String email, String search, boolean isUser) {
        this.page = page;
        this.email = email;
        this.search = search;
        this.isuser = isUser ? "1" : "0";
    }

    /**
     * The feed of every user's posts in the order type names.
     */
    public static GetPost GetAllPost(String email, String type, String page) {
        GetPost post = new GetPost();
        post.email = email;
        post.type = type;
        post.page = page;
        post.isuser = "0";
        return post;
    }
}
