/*
 * Declares the app's Retrofit endpoints, each an HTTP POST whose relative path is resolved against
 * the base URL that ApiUtils reads from the native library. ApiUtils.getAPIService builds the
 * implementation through RetrofitClient. Each method returns a Call that does nothing until the
 * caller executes or enqueues it. Every method except readJson and UpdateProfilePhoto sends one
 * @Body object and parses a typed reply; UpdateProfilePhoto is the only multipart upload.
 */
package com.ralvilia.manifest.anything.retrofit;

import com.ralvilia.manifest.anything.data.AbuseModel;
import com.ralvilia.manifest.anything.data.DefauktReqmodel;
import com.ralvilia.manifest.anything.data.ProfileData;
import com.ralvilia.manifest.anything.data.post.GetPost;
import com.ralvilia.manifest.anything.data.post.ModelPost;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.data.post.bookmarkmodel.Bookmarkreqmodel;
import com.ralvilia.manifest.anything.data.post.bookmarkmodel.Bookmarkresmodel;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentDatamodel;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentRespmodel;
import com.ralvilia.manifest.anything.data.post.deletemodel.Deletereqmodel;
import com.ralvilia.manifest.anything.data.post.deletemodel.Deletresmodel;
import com.ralvilia.manifest.anything.data.post.likemodel.Datamodel;
import com.ralvilia.manifest.anything.data.post.likemodel.InsertLikemodel;
import com.ralvilia.manifest.anything.data.post.model.RegisterLogIn;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.data.post.model.UserModel;
import com.ralvilia.manifest.anything.data.post.model.statusmodel;
import com.ralvilia.manifest.anything.data.post.postresponse;
import com.ralvilia.manifest.anything.modal.Removeaccount;
import com.ralvilia.manifest.anything.modal.adModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIService {

    /**
     * The path "." posts to the base URL itself (Retrofit refuses an empty path).
     */
    @POST(".")
    Call<adModel> readJson();


    /**
     * The login check and RegisterLogin send the same RegisterLogIn body to different paths, and
     * both reply with statusmodel.
     */
    @POST("simple_login_check")
    Call<statusmodel> CheckForLogIn(@Body RegisterLogIn data);

    @POST("simple_login_Register")
    Call<statusmodel> RegisterLogin(@Body RegisterLogIn data);

    /**
     * Takes RegisterModel, the same type that AppPref.setUserProfile caches locally.
     */
    @POST("google_login")
    Call<statusmodel> GoogleLogin(@Body RegisterModel data);


    @POST("removeUserProfilePhoto")
    Call<statusmodel> RemoveProfile(@Body RegisterModel data);

    @POST("getUserProfile")
    Call<statusmodel> GetUserProfile(@Body UserModel data);



    @POST("delete_user_account")
    Call<statusmodel> deleteUserAccount(@Body Removeaccount data);

    /**
     * VerifyOTP, resetPassword and SendOTP share the DefauktReqmodel body and the postresponse
     * reply; only the path tells them apart.
     */
    @POST("verifyOtp")
    Call<postresponse> VerifyOTP(@Body DefauktReqmodel data);

    @POST("resetPassword")
    Call<postresponse> resetPassword(@Body DefauktReqmodel data);


    @POST("forgetPassword")
    Call<postresponse> SendOTP(@Body DefauktReqmodel data);

    @POST("insert_abuselog")
    Call<postresponse> SetAbuse(@Body AbuseModel data);


    /**
     * The image part carries its own form name and filename inside MultipartBody.Part, while
     * user_email and token go as named text parts built from RequestBody.
     */
    @Multipart
    @POST("updateUserProfilePhoto")
    Call<statusmodel> UpdateProfilePhoto(@Part MultipartBody.Part image, @Part("user_email") RequestBody userEmail, @Part("token") RequestBody token);

    @POST("updateUserProfile")
    Call<statusmodel> UpdateProfile(@Body RegisterModel data);


    @POST("insert_posts")
    Call<postresponse> InsertPost(@Body PostModel data);


    @POST("insert_comments")
    Call<CommentRespmodel> InsertComment(@Body CommentReqmodel data);

    @POST("insert_bookmark")
    Call<Bookmarkresmodel> SaveBookmark(@Body Bookmarkreqmodel data);


    /**
     * Both this and savelike post the same InsertLikemodel to insert_likes; the method chosen
     * decides only whether the reply is parsed as CommentRespmodel or as Datamodel.
     */
    @POST("insert_likes")
    Call<CommentRespmodel> saveCommentlike(@Body InsertLikemodel data);

    @POST("insert_likes")
    Call<Datamodel> savelike(@Body InsertLikemodel data);


    /**
     * The four post-list calls that follow share the GetPost request and the ModelPost reply and
     * differ only in path.
     */
    @POST("getAllPosts")
    Call<ModelPost> GetAllPost(@Body GetPost data);


    @POST("getUserBookmark")
    Call<ModelPost> GetUSerBookmarks(@Body GetPost data);

    @POST("getUserPostsNew")
    Call<ModelPost> GetUSerPostNew(@Body GetPost data);

    @POST("getUserPosts")
    Call<ModelPost> GetUSerPost(@Body GetPost data);

    /**
     * Sends a Deletereqmodel, the same body type that Delete uses, to look up posts by id.
     */
    @POST("getPostsById")
    Call<ModelPost> getPostsById(@Body Deletereqmodel data);


    @POST("deletePostComments")
    Call<Deletresmodel> Delete(@Body Deletereqmodel data);


    @POST("getTotalPostCommetsUser")
    Call<ProfileData> getTotalPostCommetsUser(@Body UserModel data);

    /**
     * GetAllComments and GetUSerComments share the GetPost request and the CommentDatamodel reply.
     */
    @POST("getAllComments")
    Call<CommentDatamodel> GetAllComments(@Body GetPost data);



    @POST("getUserComments")
    Call<CommentDatamodel> GetUSerComments(@Body GetPost data);

}
