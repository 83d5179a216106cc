package com.ralvilia.manifest.anything.data.post.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's profile as the server sends it, stored by AppPref as the signed-in user, and the body
 * of google_login, updateUserProfile and removeUserProfilePhoto. token is the encrypted token the
 * app sent when signing in; the server never sends it back. photourl is "" when there is no photo.
 */
public class RegisterModel implements Parcelable {
    @SerializedName("user_email")
    @Expose
    private String user_email;
    @SerializedName("user_name")
    @Expose
    private String user_name;
    /**
     * "" rather than null, so a profile holding only email and token (LoginActivity stores one
     * before the full profile arrives) still reads as "no photo".
     */
    @SerializedName("photourl")
    @Expose
    private String photourl = "";
    @SerializedName("login_from")
    @Expose
    private String login_from;
    @SerializedName("user_phone")
    @Expose
    private String user_phone;
    @SerializedName("user_bio")
    @Expose
    private String user_bio;
    @SerializedName("token")
    @Expose
    private String token;

    public RegisterModel() {
    }

    /**
     * A Google sign-in.
     */
    public RegisterModel(String user_email, String user_name, String photourl, String token, String login_from) {
        this.user_email = user_email;
        this.user_name = user_name;
        this.photourl = photourl;
        this.token = token;
        this.login_from = login_from;
    }

    /**
     * A profile edit.
     */
    public RegisterModel(String user_email, String user_name, String photourl, String login_from, String user_phone, String user_bio, String token) {
        this.user_email = user_email;
        this.user_name = user_name;
        this.photourl = photourl;
        this.login_from = login_from;
        this.user_phone = user_phone;
        this.user_bio = user_bio;
        this.token = token;
    }

    protected RegisterModel(Parcel in) {
        user_email = in.readString();
        user_name = in.readString();
        photourl = in.readString();
        login_from = in.readString();
        user_phone = in.readString();
        user_bio = in.readString();
        token = in.readString();
    }

    public static final Creator<RegisterModel> CREATOR = new Creator<RegisterModel>() {
        @Override
        public RegisterModel createFromParcel(Parcel in) {
            return new RegisterModel(in);
        }

        @Override
        public RegisterModel[] newArray(int size) {
            return new RegisterModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_email);
        dest.writeString(user_name);
        dest.writeString(photourl);
        dest.writeString(login_from);
        dest.writeString(user_phone);
        dest.writeString(user_bio);
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getLogin_from() {
        return login_from;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_bio() {
        return user_bio;
    }

    public void setUser_bio(String user_bio) {
        this.user_bio = user_bio;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
