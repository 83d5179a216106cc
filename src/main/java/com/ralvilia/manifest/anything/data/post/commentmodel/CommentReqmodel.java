/*
 * Carries one comment between the server through Gson field names, Android parcels and data-bound
 * views. getHtmlText turns comment text into displayable styled text, escaping user input before
 * adding its own bold markup, and the timestamp is parsed to a long only when read. Equality and
 * hashing look at commentid alone.
 */
package com.ralvilia.manifest.anything.data.post.commentmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A comment as the server sends it, and the body of insert_comments. qid is the post's id.
 * reply_email is "" for a comment on the post and the replied-to author's email for a reply; the
 * server then fills reply_name. timestamp is epoch milliseconds as a string. Identity is
 * commentid.
 */
public class CommentReqmodel extends BaseObservable implements Parcelable {
    @SerializedName("user_email")
    @Expose
    private String email;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("qid")
    @Expose
    private String qid;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("reply_email")
    @Expose
    private String replyEmail;
    @SerializedName("reply_name")
    @Expose
    private String replyName;
    @SerializedName("commentid")
    @Expose
    private String commentid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("userphotourl")
    @Expose
    private String userphotourl;
    @SerializedName("likes")
    @Expose
    private String likes;
    @SerializedName("isuserlike")
    @Expose
    private String isuserlike;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * A new comment or reply to send; commentid is "" until the server stores it.
     */
    public CommentReqmodel(String email, String token, String qid, String text, String replyEmail, String commentid) {
        this.email = email;
        this.token = token;
        this.qid = qid;
        this.text = text;
        this.replyEmail = replyEmail;
        this.commentid = commentid;
    }

    /**
     * Reads the twelve fields in exactly the order writeToParcel writes them; changing one side
     * only shifts every later value into the wrong field.
     */
    protected CommentReqmodel(Parcel in) {
        email = in.readString();
        token = in.readString();
        qid = in.readString();
        text = in.readString();
        replyEmail = in.readString();
        replyName = in.readString();
        commentid = in.readString();
        name = in.readString();
        userphotourl = in.readString();
        likes = in.readString();
        isuserlike = in.readString();
        timestamp = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR; Android uses it to rebuild comments, singly or
     * as an array, from a Parcel.
     */
    public static final Creator<CommentReqmodel> CREATOR = new Creator<CommentReqmodel>() {
        @Override
        public CommentReqmodel createFromParcel(Parcel in) {
            return new CommentReqmodel(in);
        }

        @Override
        public CommentReqmodel[] newArray(int size) {
            return new CommentReqmodel[size];
        }
    };

    /**
     * flags is not used; every field goes out as a string in the same order the Parcel constructor
     * reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(token);
        dest.writeString(qid);
        dest.writeString(text);
        dest.writeString(replyEmail);
        dest.writeString(replyName);
        dest.writeString(commentid);
        dest.writeString(name);
        dest.writeString(userphotourl);
        dest.writeString(likes);
        dest.writeString(isuserlike);
        dest.writeString(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEmail() {
        return email;
    }

    /**
     * email is the only field with a setter here, and that setter notifies bound views.
     */
    public void setEmail(String email) {
        this.email = email;
        notifyChange();
    }

    public String getQid() {
        return qid;
    }

    public String getText() {
        return text;
    }

    public String getCommentid() {
        return commentid;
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
     * True only for the exact string "1"; null or "0" read as false.
     */
    public boolean Isuserlike() {
        return "1".equals(isuserlike);
    }

    /**
     * The raw string as the server sent it; getTimestampnew gives the parsed value.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public long getTimestampnew() {
        try {
            // For example " 42 " trims and parses to 42; null, "4.2" or a value beyond the long
            // range give 0.
            return timestamp == null ? 0 : Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same value as getTimestampnew, so 0 again stands for a missing or unreadable time.
     */
    public long time() {
        return getTimestampnew();
    }

    /**
     * The given (already unescaped) text as HTML-safe markup, led by the bold name of the
     * replied-to user for a reply.
     */
    public Spanned getHtmlText(String text) {
        // Escapes <, >, &, and quotes first so the user's text cannot form tags, then turns each
        // newline into <br>, which HTML would otherwise fold into a space; for example "a<b" then
        // a newline and "c" becomes "a&lt;b<br>c".
        String html = TextUtils.htmlEncode(text == null ? "" : text).replace("\n", "<br>");
        // Skips the prefix when replyName is null or empty, as for a comment on the post; the name
        // itself is escaped, and the prefix is joined after escaping so its own <b> tags survive,
        // giving "<b>@Name</b> hi" for a reply "hi".
        if (replyName != null && !replyName.isEmpty()) {
            html = "<b>@" + TextUtils.htmlEncode(replyName) + "</b> " + html;
        }
        // FROM_HTML_MODE_LEGACY keeps each <br> as a line break, and the result carries a bold
        // span over the reply name.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Only commentid counts, so a liked or re-fetched copy equals the listed comment; comments
     * built for sending with the same commentid, such as "", also equal each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentReqmodel)) return false;
        return Objects.equals(commentid, ((CommentReqmodel) o).commentid);
    }

    /**
     * Hashes commentid alone to match equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(commentid);
    }
}
