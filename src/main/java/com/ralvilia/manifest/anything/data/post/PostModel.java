/*
 * Holds one post both for Gson, which reads and writes the annotated fields, and for Android
 * Parcel transport, where all fourteen strings travel in a fixed order. As a BaseObservable it
 * lets bound views refresh when the like count, comment count, latest comment time or latest
 * commenter name change through their setters. Flags and times stay strings and are turned into
 * booleans and longs only when read.
 */
package com.ralvilia.manifest.anything.data.post;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A post ("thought") as the server sends it, and the body of insert_posts. Counts and flags come
 * as strings; isuserlike and isusermarked are "1" when the viewer liked or bookmarked the post.
 * Times are epoch milliseconds as strings. commenttimestamp is the time of the latest comment, or
 * of the post itself when it has none. Identity is postid.
 */
public class PostModel extends BaseObservable implements Parcelable {
    @SerializedName("postid")
    @Expose
    private String postid;
    @SerializedName("user_email")
    @Expose
    private String email;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("userphotourl")
    @Expose
    private String userphotourl;
    @SerializedName("likes")
    @Expose
    private String likes;
    @SerializedName("totalcomments")
    @Expose
    private String totalcomments;
    @SerializedName("isuserlike")
    @Expose
    private String isuserlike;
    @SerializedName("isusermarked")
    @Expose
    private String isusermarked;
    @SerializedName("posttime")
    @Expose
    private String posttime;
    @SerializedName("commenttimestamp")
    @Expose
    private String commenttimestamp;
    @SerializedName("lastcommentname")
    @Expose
    private String lastcommentname;

    /**
     * A post known only from a push message.
     */
    public PostModel(String postid, String text, String subject) {
        this.postid = postid;
        this.text = text;
        this.subject = subject;
    }

    /**
     * A new post to send; the server gives it its id.
     */
    public PostModel(String email, String text, String subject, String token) {
        this.email = email;
        this.text = text;
        this.subject = subject;
        this.token = token;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side only shifts every later value into the wrong field. A null
     * written by writeString comes back as null.
     */
    protected PostModel(Parcel in) {
        postid = in.readString();
        email = in.readString();
        text = in.readString();
        subject = in.readString();
        token = in.readString();
        name = in.readString();
        userphotourl = in.readString();
        likes = in.readString();
        totalcomments = in.readString();
        isuserlike = in.readString();
        isusermarked = in.readString();
        posttime = in.readString();
        commenttimestamp = in.readString();
        lastcommentname = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR; Android uses it to rebuild a PostModel, or an
     * array of them, from a Parcel.
     */
    public static final Creator<PostModel> CREATOR = new Creator<PostModel>() {
        @Override
        public PostModel createFromParcel(Parcel in) {
            return new PostModel(in);
        }

        @Override
        public PostModel[] newArray(int size) {
            return new PostModel[size];
        }
    };

    /**
     * flags is not used; every field goes out as a string, so counts and flags keep their server
     * form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postid);
        dest.writeString(email);
        dest.writeString(text);
        dest.writeString(subject);
        dest.writeString(token);
        dest.writeString(name);
        dest.writeString(userphotourl);
        dest.writeString(likes);
        dest.writeString(totalcomments);
        dest.writeString(isuserlike);
        dest.writeString(isusermarked);
        dest.writeString(posttime);
        dest.writeString(commenttimestamp);
        dest.writeString(lastcommentname);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getPostid() {
        return postid;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Unlike the count setters, this and setToken do not notify bound views.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getText() {
        return text;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public String getUserphotourl() {
        return userphotourl;
    }

    public String getLikes() {
        return likes;
    }

    /**
     * notifyChange marks every bound property of this post as changed, so all views bound to it
     * redraw, not only the like count.
     */
    public void setLikes(String likes) {
        this.likes = likes;
        notifyChange();
    }

    public String getTotalcomments() {
        return totalcomments;
    }

    public void setTotalcomments(String totalcomments) {
        this.totalcomments = totalcomments;
        notifyChange();
    }

    /**
     * True only for the exact string "1"; null, "0" or " 1" all read as false.
     */
    public boolean Isuserlike() {
        return "1".equals(isuserlike);
    }

    /**
     * The raw server string, for callers that need it rather than the boolean.
     */
    public String getIsUsermarked() {
        return isusermarked;
    }

    public boolean Isusermark() {
        return "1".equals(isusermarked);
    }

    /**
     * Parses posttime through toLong, so 0 stands for a missing or unreadable time.
     */
    public long postTime() {
        return toLong(posttime);
    }

    public long getCommentTimestamp() {
        return toLong(commenttimestamp);
    }

    public void setCommenttimestamp(String commenttimestamp) {
        this.commenttimestamp = commenttimestamp;
        notifyChange();
    }

    public void setLastCommentName(String lastcommentname) {
        this.lastcommentname = lastcommentname;
        notifyChange();
    }

    /**
     * 0 for a missing or malformed time, which TimeAgonew shows as "".
     */
    static long toLong(String value) {
        // For example " 42 " trims to "42" and returns 42, while "4.2" or a value beyond the long
        // range throws NumberFormatException and comes back as 0.
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Compares only postid, so a fresh copy of a post from a later page or a like answer equals
     * the one already in a list even when its counts differ; two posts built without an id, both
     * null, also equal each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostModel)) return false;
        return Objects.equals(postid, ((PostModel) o).postid);
    }

    /**
     * Hashes postid alone to stay consistent with equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(postid);
    }
}
