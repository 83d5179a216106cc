/*
 * Shows one post with its comments and handles every action on that screen: liking, bookmarking,
 * reporting and deleting the post or a comment, replying, sorting, and paging through comments.
 * The post comes either as a parcel in the starting intent or by id from the server (the
 * notification path); after that, setRecycler builds the adapter and getAllComment loads comment
 * pages of up to 20. Mylist is what the adapter shows: row 0 is the post, row 1 the ad view, rows
 * 2 and up mirror commentReqmodelList. Each server action first checks connectivity and a stored
 * profile; with no profile it starts sign-in, and the SignIn success callback replays the last
 * adapter click from pos and Type. Leaving the screen returns the changed post, the deleted
 * comments and flags to the caller, or opens the main screen when the post was opened from a
 * notification.
 */
package com.ralvilia.manifest.anything.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ralvilia.manifest.anything.Database.AttractApp;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.CommentAdapter;
import com.ralvilia.manifest.anything.data.AbuseModel;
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
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.data.post.postresponse;
import com.ralvilia.manifest.anything.databinding.ActivityCommentBinding;
import com.ralvilia.manifest.anything.databinding.DialogDeleteBinding;
import com.ralvilia.manifest.anything.databinding.DialogSpamBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;
import com.ralvilia.manifest.anything.other.LoginConstance;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.SignIn;
import com.ralvilia.manifest.anything.util.adBackScreenListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives the sign-in result through LoginConstance.DataFetch (getResponse), which it
 * forwards to SignIn.
 */
public class CommentActivity extends AppCompatActivity implements LoginConstance.DataFetch {


    /**
     * Mixed rows for the adapter: index 0 holds the post, index 1 the AdView placeholder, and the
     * comments follow from index 2. Every rebuild in this class clears it and re-adds the rows in
     * that order, so row indexes stay aligned with commentReqmodelList plus an offset of 2.
     */
    List<Object> Mylist = new ArrayList<>();
    APIService mAPIService;
    Context context;
    /**
     * Comments loaded so far, across all fetched pages; new comments are inserted at index 0 and
     * like results replace entries in place.
     */
    private List<CommentReqmodel> commentReqmodelList = new ArrayList<>();
    /**
     * Comments deleted on this screen, handed back to the caller under "deletList" in backAction.
     */
    ArrayList<CommentReqmodel> deletList = new ArrayList<>();
    ActivityCommentBinding binding;
    GetPost getall;
    /**
     * Set only when the last page returned was full (20 or more comments); the scroll listener
     * loads the next page only while this is true, and clears it before the request so one scroll
     * burst triggers one fetch.
     */
    boolean userScrolled = false;
    /**
     * Email of the comment being replied to; empty means a plain comment. It is sent with the next
     * comment and reset after a successful send or when the reply tag is tapped.
     */
    String Reply_Email = "";
    /**
     * Zero-based comment page sent to the server as a string; raised by the scroll listener,
     * lowered again if a later page fails, reset to 0 on refresh.
     */
    int pageno = 0;
    /**
     * Becomes true after a successful sign-in here and is returned as "signin" so the caller can
     * refresh its own state.
     */
    boolean IsSignIn = false;
    /**
     * Set when the post itself changed (like or bookmark) and returned as "IS_CHANGE".
     */
    boolean ISChnage = false;
    boolean IsPOstDelete = false;
    public Call<CommentRespmodel> commentRespmodelCall;
    /**
     * Set when the post was deleted; returned as "IS_DELETED".
     */
    boolean Isdelete = false;
    /**
     * Together with Type, remembers the last adapter click so the SignIn success callback can
     * replay it; both are reset to -1 once replayed.
     */
    int pos = -1;
    int Type = -1;
    SignIn signIn;
    LoginConstance loginConstance;
    /**
     * True when the screen was opened with the "Isfrom" extra, which loads the post by id and
     * changes where back navigation goes.
     */
    boolean IsfromNoti = false;
    /**
     * Value of the "ViewNoti" extra; when true the notification-specific interstitial preload and
     * back route are skipped.
     */
    boolean Isfrom = false;
    /**
     * The post shown in row 0. It is replaced by server responses after likes and bookmarks, its
     * comment count is kept in step locally, and it is returned to the caller.
     */
    PostModel thoughtModal;
    CommentAdapter commentAdapter;
    /**
     * Never loaded here; it only fills row 1 so the adapter has a slot for the native ad, which it
     * refreshes with notifyItemChanged(1).
     */
    AdView adView;
    /**
     * Blocks a second send while an insert request is in flight; restored in every outcome of that
     * request, including an exception while enqueuing.
     */
    boolean shouldSendComment = true;
    /**
     * Static, so it survives across instances: true after a comment was added here, which makes
     * back navigation go through the back-press ad, and cleared whenever the screen exits or the
     * post is deleted.
     */
    public static boolean Isadd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the layout is inflated so the
        // views pick up the day or night styles.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            this.setTheme(R.style.Default);
        } else {
            this.setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        context = this;
        // LoginConstance needs this activity both as host and as the DataFetch receiver, so it
        // must exist before SignIn, which takes it as an argument.
        loginConstance = new LoginConstance(CommentActivity.this, CredentialManager.create(CommentActivity.this), this);
        loadCommentNativeAd();
        adView = new AdView(context);
        mAPIService = ApiUtils.getAPIService();
        // Success replays the pending action: pos and Type are copied to locals and reset first,
        // so a second success cannot repeat it. Type -1 (nothing pending, as when the send button
        // started sign-in) falls through to default and sends the typed comment.
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int Login) {
                IsSignIn = true;
                int pendingPos = pos;
                int pendingType = Type;
                pos = -1;
                Type = -1;
                // Resume the action that was waiting for sign-in
                switch (pendingType) {
                    // Each case mirrors the same branch in the adapter click handler in
                    // setRecycler, except case 3, which also sends the comment right away.
                    case 9:
                        SetLikes(1, pendingPos);
                        break;
                    case 2:
                        SetLikes(2, pendingPos);
                        break;
                    case 7:
                        // Oldest first: timestamps compared with compareTo; if either is null the
                        // pair counts as equal, so those comments keep their relative place
                        // because Collections.sort is stable.
                        Collections.sort(commentReqmodelList, new Comparator<CommentReqmodel>() {
                            @Override
                            public int compare(CommentReqmodel o1, CommentReqmodel o2) {
                                if (o1.getTimestamp() != null && o2.getTimestamp() != null) {
                                    return o1.getTimestamp().compareTo(o2.getTimestamp());
                                } else {
                                    return 0;
                                }
                            }
                        });

                        // Mylist is rebuilt from scratch so its comment rows follow the new order.
                        Mylist.clear();
                        Mylist.add(thoughtModal);
                        Mylist.add(adView);
                        if (commentReqmodelList.size() > 0) {
                            Mylist.addAll(commentReqmodelList);
                        }
                        commentAdapter.notifyDataSetChanged();
                        break;
                    case 8:

                        // Newest first: the same comparison with the operands swapped.
                        Collections.sort(commentReqmodelList, new Comparator<CommentReqmodel>() {
                            @Override
                            public int compare(CommentReqmodel o1, CommentReqmodel o2) {
                                if (o2.getTimestamp() != null && o1.getTimestamp() != null) {
                                    return o2.getTimestamp().compareTo(o1.getTimestamp());
                                } else {
                                    return 0;
                                }
                            }
                        });
                        Mylist.clear();
                        Mylist.add(thoughtModal);
                        Mylist.add(adView);
                        if (commentReqmodelList.size() > 0) {
                            Mylist.addAll(commentReqmodelList);
                        }
                        commentAdapter.notifyDataSetChanged();
                        break;
                    case 11:
                        SetBookMark();
                        break;
                    case 12:
                        openDeleteDialog();
                        break;
                    case 4:
                        openDelete(pendingPos);
                        break;
                    case 10:
                        openSpamDialog("1", thoughtModal.getPostid());
                        break;
                    case 5:
                        // pendingPos is used as an index into commentReqmodelList, so it must be a
                        // comment index, not a Mylist row.
                        openSpamDialog("2", commentReqmodelList.get(pendingPos).getCommentid());
                        break;
                    case 3:
                        // Sets up the reply target as the adapter click does, then posts whatever
                        // is already typed.
                        Reply_Email = commentReqmodelList.get(pendingPos).getEmail();
                        binding.tagAttachView.setVisibility(View.VISIBLE);
                        binding.tagName.setText(commentReqmodelList.get(pendingPos).getName());
                        SendComment();
                        break;
                    default:
                        SendComment();
                }
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onSignOut(boolean ISsignOut) {
            }
        }, loginConstance);
        Init();
        onClick();

    }

    /**
     * Confirmation dialog for deleting one comment; only the OK row calls Deletecomment, the close
     * icon or an outside tap just dismisses it.
     */
    private void openDelete(int position) {
        DialogDeleteBinding bindingDialog = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(bindingDialog.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        bindingDialog.icClose.setOnClickListener(view1 -> dialog.dismiss());
        bindingDialog.llOk.setOnClickListener(v -> {
            Deletecomment(position);
            dialog.dismiss();
        });
    }

    /**
     * Deletes the comment at position (an index into commentReqmodelList) on the server, then
     * removes it locally, records it in deletList and lowers the post's comment count. Without a
     * profile it starts sign-in instead.
     */
    private void Deletecomment(int position) {
        if (Constant.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                Showloader();

                // The third argument is 2 for a comment; Delete passes 1 for the post itself.
                Deletereqmodel model = new Deletereqmodel(commentReqmodelList.get(position).getCommentid(), AppPref.getUserProfile(context).getUser_email(), 2, AppPref.getUserProfile(context).getToken());
                Call<Deletresmodel> apiCall = mAPIService.Delete(model);
                try {
                    apiCall.enqueue(new Callback<Deletresmodel>() {
                        @Override
                        public void onResponse(Call<Deletresmodel> call, Response<Deletresmodel> response) {
                            HideLoader();

                            // Success is signalled by the body's status string "true", not only by
                            // HTTP success; a null body counts as failure.
                            if (response.body() != null && response.body().getStatus().equals("true")) {
                                // The comment is recorded before removal so backAction can report
                                // it to the caller.
                                deletList.add(commentReqmodelList.get(position));
                                commentReqmodelList.remove(commentReqmodelList.get(position));
                                Mylist.clear();
                                // The post's total drops by one. Example: 45 in all, one deleted,
                                // gives "44".
                                thoughtModal.setTotalcomments(String.valueOf(Integer.parseInt(thoughtModal.getTotalcomments()) - 1));
                                Mylist.add(thoughtModal);
                                Mylist.add(adView);
                                if (commentReqmodelList.size() > 0) {
                                    Mylist.addAll(commentReqmodelList);
                                }

                                commentAdapter.notifyDataSetChanged();
                            } else {
                                // A "user not found" message (trimmed, any case) means the stored
                                // session is no longer valid, so the user is signed out and asked
                                // to sign in again; other failures are silent.
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    signIn.signOut(false);
                                    Constant.toastShort(context, "Please Sign In again!");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Deletresmodel> call, Throwable t) {
                            HideLoader();

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                signIn.signIn();

            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the whole post (type 1) and on success leaves the screen through onBackPressed,
     * which reports IS_DELETED to the caller.
     */
    private void Delete() {
        if (Constant.isInternetConnection(this)) {
            if (AppPref.getUserProfile(this) != null) {
                Showloader();
                Deletereqmodel model = new Deletereqmodel(thoughtModal.getPostid(), AppPref.getUserProfile(this).getUser_email(), 1, AppPref.getUserProfile(this).getToken());
                Call<Deletresmodel> apiCall = mAPIService.Delete(model);
                try {
                    apiCall.enqueue(new Callback<Deletresmodel>() {
                        @Override
                        public void onResponse(Call<Deletresmodel> call, Response<Deletresmodel> response) {
                            // Cleared on any response so the following onBackPressed skips the
                            // back-press ad and goes straight to the result path.
                            Isadd = false;
                            HideLoader();

                            if (response.body() != null && response.body().getStatus().equals("true")) {
                                IsPOstDelete = true;
                                Mylist.clear();
                                Isdelete = true;
                                // Isdelete is already true here, so backAction puts
                                // IS_DELETED=true in the result.
                                onBackPressed();
                            } else {
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    signIn.signOut(false);
                                    Constant.toastShort(context, "Please Sign In again!");
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<Deletresmodel> call, Throwable t) {
                            HideLoader();

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                signIn.signIn();

            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a bookmark request for the post; the server returns the updated post, which replaces
     * thoughtModal and row 0.
     */
    private void SetBookMark() {
        if (Constant.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                Showloader();
                Bookmarkreqmodel model = new Bookmarkreqmodel(thoughtModal.getPostid(), AppPref.getUserProfile(context).getUser_email(), AppPref.getUserProfile(context).getToken());
                Call<Bookmarkresmodel> apiCall = mAPIService.SaveBookmark(model);
                try {
                    apiCall.enqueue(new Callback<Bookmarkresmodel>() {
                        @Override
                        public void onResponse(Call<Bookmarkresmodel> call, final Response<Bookmarkresmodel> response) {
                            HideLoader();

                            if (response.body() != null && response.body().getStatus().equals("true")) {
                                // The server's copy is used as is, so whatever bookmark state it
                                // reports is what the screen shows.
                                thoughtModal = response.body().getData();
                                // Row 0 must be replaced as well, since Mylist holds a reference
                                // to the old post object.
                                Mylist.set(0, thoughtModal);
                                commentAdapter.notifyDataSetChanged();
                                ISChnage = true;
                            } else {
                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    signIn.signOut(false);
                                    Constant.toastShort(context, "Please Sign In again!");
                                } else {
                                    Toast.makeText(context, "Post not found", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<Bookmarkresmodel> call, Throwable t) {
                            HideLoader();

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                signIn.signIn();
            }

        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirmation dialog for a report; abuseType "1" is used for the post and "2" for a comment,
     * and the id is passed through unchanged to SetAbuse.
     */
    private void openSpamDialog(String abuseType, String postid) {
        DialogSpamBinding bindingDialog = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_spam, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(bindingDialog.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        bindingDialog.icClose.setOnClickListener(view -> dialog.dismiss());
        bindingDialog.llOk.setOnClickListener(v -> {
            SetAbuse(abuseType, postid);
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Sends the report with the given type and id. Unlike the other actions it drives the progress
     * view directly and judges success by HTTP status, not by a status field.
     */
    private void SetAbuse(String type, String postid) {
        if (Constant.isInternetConnection(this)) {
            if (AppPref.getUserProfile(this) != null) {
                binding.progressLoader.setVisibility(View.VISIBLE);
                AbuseModel model = new AbuseModel(postid, AppPref.getUserProfile(this).getUser_email(), AppPref.getUserProfile(this).getToken(), type);

                Call<postresponse> apiCall = mAPIService.SetAbuse(model);
                try {
                    apiCall.enqueue(new Callback<postresponse>() {
                        @Override
                        public void onResponse(Call<postresponse> call, Response<postresponse> response) {

                            // The loader is hidden on every response path; a successful one also
                            // shows a toast.
                            if (response.isSuccessful()) {
                                binding.progressLoader.setVisibility(View.GONE);
                                Toast.makeText(CommentActivity.this, "Insert Abuse", Toast.LENGTH_SHORT).show();
                            }
                            binding.progressLoader.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<postresponse> call, Throwable t) {
                            binding.progressLoader.setVisibility(View.GONE);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                signIn.signIn();

            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * LikeUnlike 1 toggles the like on the post via savelike; any other value toggles it on the
     * comment at clickedPosition via saveCommentlike. The last request field is "0" when the user
     * already likes the item and "1" otherwise, so each tap flips the current state.
     */
    private void SetLikes(int LikeUnlike, int clickedPosition) {

        if (Constant.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                Showloader();
                if (LikeUnlike == 1) {

                    // The current like state of the post decides the direction, e.g. a liked post
                    // sends "0".
                    InsertLikemodel model = new InsertLikemodel(thoughtModal.getPostid(), AppPref.getUserProfile(context).getUser_email(), LikeUnlike, AppPref.getUserProfile(context).getToken(), thoughtModal.Isuserlike() ? "0" : "1");
                    Call<Datamodel> apiCall = mAPIService.savelike(model);
                    apiCall.enqueue(new Callback<Datamodel>() {
                        @Override
                        public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                            HideLoader();
                            if (response.body() != null && response.body().getStatus().equals("true")) {

                                // The response carries the whole updated post, which replaces
                                // thoughtModal and then row 0.
                                thoughtModal = response.body().getData();
                                commentAdapter.notifyDataSetChanged();
                                thoughtModal.setLikes(response.body().getData().getLikes());
                                Mylist.set(0, thoughtModal);
                                ISChnage = true;
                            } else {

                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    signIn.signOut(false);
                                    Constant.toastShort(context, "Please Sign In again!");
                                } else {
                                    // This exact message (any case, untrimmed) also signs the user
                                    // out, with a different toast than "user not found".
                                    if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")) {
                                        signIn.signOut(false);
                                        Toast.makeText(context, "Email not Active or Block", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "Thought not found", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Datamodel> call, Throwable t) {
                            HideLoader();

                        }
                    });

                } else {

                    // clickedPosition indexes commentReqmodelList; the matching Mylist row is
                    // clickedPosition + 2.
                    CommentReqmodel comment = commentReqmodelList.get(clickedPosition);

                    InsertLikemodel model = new InsertLikemodel(comment.getCommentid(), AppPref.getUserProfile(context).getUser_email(), LikeUnlike, AppPref.getUserProfile(context).getToken(), comment.Isuserlike() ? "0" : "1");
                    Call<CommentRespmodel> apiCall = mAPIService.saveCommentlike(model);
                    apiCall.enqueue(new Callback<CommentRespmodel>() {
                        @Override
                        public void onResponse(Call<CommentRespmodel> call, Response<CommentRespmodel> response) {
                            HideLoader();

                            // Also requires non-null data, since the returned comment replaces the
                            // list entries directly.
                            if (response.body() != null && response.body().getData() != null && response.body().getStatus().equals("true")) {

                                CommentReqmodel comment = response.body().getData();
                                commentReqmodelList.set(clickedPosition, comment);
                                // The first two list rows are the post and the ad
                                Mylist.set(clickedPosition + 2, comment);
                                commentAdapter.notifyDataSetChanged();
                            } else {

                                if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                    signIn.signOut(false);
                                    Constant.toastShort(context, "Please Sign In again!");
                                } else {
                                    if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")) {
                                        signIn.signOut(false);
                                        Toast.makeText(context, "Email not Active or Block", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "post not found", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CommentRespmodel> call, Throwable t) {
                            HideLoader();

                        }
                    });
                }
            } else {
                signIn.signIn();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reads the intent: with "Isfrom" true the post is fetched by "post_id" and the list is built
     * when the response arrives; otherwise the parcelled "model" is used and the list is built
     * here. It also fills the avatar next to the comment box from the stored profile.
     */
    private void Init() {
        if (getIntent().getBooleanExtra("Isfrom", false)) {
            IsfromNoti = getIntent().getBooleanExtra("Isfrom", false);
            GetPostById(getIntent().getStringExtra("post_id"));
        } else {
            if (getIntent().hasExtra("model")) {
                thoughtModal = getIntent().getParcelableExtra("model");
            }
        }


        if (getIntent().hasExtra("ViewNoti")) {
            Isfrom = getIntent().getBooleanExtra("ViewNoti", false);
        }

        // Opened from a notification but not through "ViewNoti": an interstitial is preloaded only
        // if none is loaded and the shared counter is still under its limit.
        if (IsfromNoti && !Isfrom) {
            if (AllDesireActivity.admob_interstitial == null && AdConstant.adCount < AdConstant.adLimit) {
                AllDesireActivity.LoadAd();
            }
        }


        if (AppPref.getUserProfile(context) != null) {

            // No photo URL: the first character of the user name is shown as a letter avatar, e.g.
            // "Maya" shows "M"; an empty name leaves the text unchanged.
            if (AppPref.getUserProfile(context).getPhotourl().equalsIgnoreCase("")) {
                String User_name = AppPref.getUserProfile(context).getUser_name();
                if (User_name != null && User_name.length() > 0) {
                    char first = User_name.charAt(0);
                    binding.txtImagecomment.setText("" + first);
                }
            } else {
                binding.FrmBkgcomment.setVisibility(View.GONE);
                binding.ImgComment.setVisibility(View.VISIBLE);
                Glide.with(context).load(AppPref.getUserProfile(context).getPhotourl())
                        .placeholder(R.drawable.user_profile)
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.ImgComment);
            }
        }

        // On the notification path thoughtModal is still null here, so the adapter is built later
        // from GetPostById.
        if (thoughtModal != null) {
            SetAdapter();
        }
    }

    /**
     * Wires the toolbar back arrow, refresh, send button and reply tag.
     */
    private void onClick() {
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Refresh starts again from page 0 with an empty comment list; Mylist is refilled when the
        // first page returns.
        binding.refresh.setOnClickListener(view -> {
            pageno = 0;
            Mylist.clear();
            Mylist.add(thoughtModal);
            Mylist.add(adView);
            commentReqmodelList.clear();
            getAllComment();
        });
        // Ignored while an insert request is already in flight.
        binding.btnSend.setOnClickListener(view -> {
            if (shouldSendComment)
                SendComment();
        });

        // Tapping the reply tag cancels the reply, so the next comment is posted without a reply
        // target.
        binding.tagAttachView.setOnClickListener(view -> {
            Reply_Email = "";
            binding.tagAttachView.setVisibility(View.GONE);
        });
    }

    /**
     * Posts the typed text as a new comment (a reply when Reply_Email is set). Checks run in
     * order: post present, text not blank, network, profile; a missing profile starts sign-in,
     * whose success path calls this again.
     */
    private void SendComment() {
        if (thoughtModal == null) return;
        if (!binding.sendMessage.getText().toString().trim().isEmpty()) {
            if (Constant.isInternetConnection(context)) {
                String message = StringEscapeUtils.escapeJava(binding.sendMessage.getText().toString());

                if (!message.equals("")) {
                    if (AppPref.getUserProfile(context) != null) {
                        // Set before the request is built and cleared in each callback and in the
                        // catch, so exactly one send can be pending.
                        shouldSendComment = false;
                        Showloader();
                        CommentReqmodel data = new CommentReqmodel(AppPref.getUserProfile(context).getUser_email(), AppPref.getUserProfile(context).getToken(), thoughtModal.getPostid(), message, Reply_Email, "");
                        commentRespmodelCall = mAPIService.InsertComment(data);

                        try {

                            commentRespmodelCall.enqueue(new Callback<CommentRespmodel>() {
                                @Override
                                public void onResponse(Call<CommentRespmodel> call, Response<CommentRespmodel> response) {
                                    shouldSendComment = true;
                                    HideLoader();
                                    if (response.body() != null && response.body().getStatus().equals("true")) {
                                        AllDesireActivity.showRateUs = true;
                                        binding.sendMessage.setText("");
                                        Constant.hideKeyboard(CommentActivity.this);
                                        // The new comment goes to the top of both lists, at index
                                        // 0 of commentReqmodelList and row 2 of Mylist (just after
                                        // the post and ad), so the two stay aligned.
                                        commentReqmodelList.add(0, response.body().getData());
                                        // The email is filled in locally with the current user's,
                                        // so later actions on this comment have it.
                                        commentReqmodelList.get(0).setEmail(AppPref.getUserProfile(context).getUser_email());

                                        Mylist.add(2, response.body().getData());
                                        commentAdapter.notifyDataSetChanged();
                                        // Marks that a comment was added: back navigation will go
                                        // through the back-press ad and report IS_COMMENTADD.
                                        Isadd = true;

                                        int size = Integer.parseInt(thoughtModal.getTotalcomments()) + 1;
                                        // This count is the post's total, one up, not the number of
                                        // comments loaded on this screen.
                                        thoughtModal.setTotalcomments(String.valueOf(size));
                                        thoughtModal.setLastCommentName(response.body().getData().getName());
                                        thoughtModal.setCommenttimestamp(response.body().getData().getTimestamp());
                                        binding.tagAttachView.setVisibility(View.GONE);
                                        Reply_Email = "";

                                    } else {

                                        if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                            signIn.signOut(false);
                                            Constant.toastShort(context, "Please Sign In again!");
                                        } else {
                                            // Any other failure shows the server's message, or a
                                            // fallback string when there is no body.
                                            Constant.toastShort(context, response.body() != null ? response.body().getMessage() : getString(R.string.failedToPost));
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CommentRespmodel> call, Throwable t) {
                                    shouldSendComment = true;
                                    HideLoader();

                                }
                            });

                        } catch (Exception e) {
                            // Resets the guard if enqueueing throws, so the send button is not
                            // blocked for good.
                            shouldSendComment = true;
                            e.printStackTrace();
                        }
                    } else {
                        signIn.signIn();
                    }

                } else {
                    Toast.makeText(context, "Please, Enter Comment", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Please, Enter Comment", Toast.LENGTH_SHORT).show();
        }
    }

    private void HideLoader() {
        binding.progressLoader.setVisibility(View.GONE);
    }

    private void Showloader() {
        binding.progressLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a single post by id for the notification path; when the response has at least one post
     * the first becomes thoughtModal and the list is built. The loader stays visible until the
     * comment request finishes. Without a network nothing happens.
     */
    public void GetPostById(String postid) {
        if (Constant.isInternetConnection(this)) {
            binding.progressLoader.setVisibility(View.VISIBLE);
            Deletereqmodel model = new Deletereqmodel(postid, "");

            Call<ModelPost> apiCall = mAPIService.getPostsById(model);
            try {
                apiCall.enqueue(new Callback<ModelPost>() {
                    @Override
                    public void onResponse(Call<ModelPost> call, Response<ModelPost> response) {

                        // A body without posts shows "Post not found" and leaves the screen
                        // without a list.
                        if (response.body() != null && response.body().getData().size() > 0) {

                            thoughtModal = response.body().getData().get(0);

                            SetAdapter();
                        } else {
                            binding.progressLoader.setVisibility(View.GONE);
                            Toast.makeText(context, "Post not found", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onFailure(Call<ModelPost> call, Throwable t) {
                        binding.progressLoader.setVisibility(View.GONE);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the adapter first and then fetches comments, since the comment callback notifies
     * commentAdapter.
     */
    private void SetAdapter() {

        setRecycler();
        getAllComment();
    }


    /**
     * Does nothing without a post. A signed-out user is sent as an empty email, so comments can be
     * read without signing in.
     */
    private void getAllComment() {
        RegisterModel LoginModel = AppPref.getUserProfile(context);
        if (thoughtModal == null) return;
        getall = new GetPost(thoughtModal.getPostid(), LoginModel != null ? LoginModel.getUser_email() : "", String.valueOf(pageno));

        getcomment();
    }


    /**
     * Fetches one page described by getall. The page is appended to commentReqmodelList and Mylist
     * is rebuilt, so on page 1 the 20 rows already loaded are followed by the new ones.
     */
    private void getcomment() {
        if (Constant.isInternetConnection(context)) {
            binding.progressLoader.setVisibility(View.VISIBLE);

            Call<CommentDatamodel> apiCall = mAPIService.GetAllComments(getall);

            try {

                apiCall.enqueue(new Callback<CommentDatamodel>() {
                    @Override
                    public void onResponse(Call<CommentDatamodel> call, Response<CommentDatamodel> response) {
                        if (response.body() != null) {
                            // Appending rather than replacing is what makes paging work; refresh
                            // clears the list first to start over.
                            commentReqmodelList.addAll(response.body().getData());
                            Mylist.clear();

                            Mylist.add(thoughtModal);
                            Mylist.add(adView);
                            if (commentReqmodelList.size() > 0) {
                                Mylist.addAll(commentReqmodelList);
                            }

                            commentAdapter.notifyDataSetChanged();

                            // A full page means more comments may follow
                            if (response.body().getData().size() >= 20) {
                                userScrolled = true;
                            } else {
                                userScrolled = false;
                            }
                        } else {
                            // A null body shows this toast and stops further paging.
                            Toast.makeText(context, "You can't post", Toast.LENGTH_SHORT).show();
                            userScrolled = false;
                        }

                        binding.progressLoader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<CommentDatamodel> call, Throwable t) {
                        binding.progressLoader.setVisibility(View.GONE);
                        // The failed later page is asked for again by the next scroll.
                        if (pageno > 0) {
                            pageno--;
                            userScrolled = true;
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
            binding.progressLoader.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the initial rows, the layout manager, the adapter with its click dispatcher and the
     * paging scroll listener. It must run once, before the first comment response arrives.
     */
    private void setRecycler() {
        Mylist.add(thoughtModal);
        Mylist.add(adView);
        if (commentReqmodelList.size() > 0) {
            Mylist.add(commentReqmodelList);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvListReplies.setLayoutManager(layoutManager);
        // The adapter reports clicks as (adapterPosition, type). Each click is stored in pos and
        // Type first so the sign-in callback can replay it. Branches that touch a comment use
        // adapterPosition directly as an index into commentReqmodelList.
        commentAdapter = new CommentAdapter(context, Mylist, new RecyclerClickListener() {
            @Override
            public void onClick(int adapterPosition, int type) {
                pos = adapterPosition;
                Type = type;
                if (type == 9) {

                    SetLikes(1, adapterPosition);
                } else if (type == 2) {

                    SetLikes(2, adapterPosition);
                } else if (type == 7) {

                    // Type 7 sorts oldest first and type 8 newest first; both then rebuild Mylist
                    // with the post and ad on top.
                    Collections.sort(commentReqmodelList, new Comparator<CommentReqmodel>() {
                        @Override
                        public int compare(CommentReqmodel o1, CommentReqmodel o2) {
                            if (o1.getTimestamp() != null && o2.getTimestamp() != null) {
                                return o1.getTimestamp().compareTo(o2.getTimestamp());
                            } else {
                                return 0;
                            }
                        }
                    });

                    Mylist.clear();
                    Mylist.add(thoughtModal);
                    Mylist.add(adView);
                    if (commentReqmodelList.size() > 0) {
                        Mylist.addAll(commentReqmodelList);
                    }
                    commentAdapter.notifyDataSetChanged();

                } else if (type == 8) {

                    Collections.sort(commentReqmodelList, new Comparator<CommentReqmodel>() {
                        @Override
                        public int compare(CommentReqmodel o1, CommentReqmodel o2) {
                            if (o1.getTimestamp() != null && o2.getTimestamp() != null) {
                                return o2.getTimestamp().compareTo(o1.getTimestamp());
                            } else {
                                return 0;
                            }
                        }
                    });
                    Mylist.clear();
                    Mylist.add(thoughtModal);
                    Mylist.add(adView);
                    if (commentReqmodelList.size() > 0) {
                        Mylist.addAll(commentReqmodelList);
                    }
                    commentAdapter.notifyDataSetChanged();

                } else if (type == 4) {
                    openDelete(adapterPosition);
                } else if (type == 5) {
                    openSpamDialog("2", commentReqmodelList.get(adapterPosition).getCommentid());
                } else if (type == 12) {
                    openDeleteDialog();
                } else if (type == 3) {
                    // Type 3 only marks the reply target and shows the tag; the comment is sent
                    // later from the send button.
                    Reply_Email = commentReqmodelList.get(adapterPosition).getEmail();
                    binding.tagAttachView.setVisibility(View.VISIBLE);
                    binding.tagName.setText(commentReqmodelList.get(adapterPosition).getName());
                } else if (type == 51) {

                    // Type 51 opens the share screen with the current post; the transition
                    // override is called before startActivity.
                    Intent intent = new Intent(CommentActivity.this, ActivityShare.class)
                            .putExtra("model", thoughtModal);

                    overridePendingTransition(0, 0);
                    startActivity(intent);


                } else if (type == 13) {

                    OpenProfile(thoughtModal.getEmail());

                } else if (type == 6) {

                    OpenProfile(commentReqmodelList.get(adapterPosition).getEmail());

                } else if (type == 10) {
                    openSpamDialog("1", thoughtModal.getPostid());
                } else if (type == 11) {
                    SetBookMark();
                }
            }
        });
        binding.rvListReplies.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();


        // Pages on scroll: with totalItemCount counting the post and ad rows, e.g. 22 rows (post,
        // ad, 20 comments) and the last visible row at 18, 18 + 4 = 22 is reached and page 1 is
        // requested.
        binding.rvListReplies.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int visiblelastItem = layoutManager.findLastVisibleItemPosition();

                // Load the next page when within 4 rows of the end
                if (userScrolled) {
                    // userScrolled is cleared before the request so later scroll events do nothing
                    // until the response re-arms it.
                    visiblelastItem = visiblelastItem + 4;
                    if (totalItemCount <= (visiblelastItem)) {
                        userScrolled = false;
                        pageno = pageno + 1;
                        getAllComment();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Opens the profile screen for the given email (post author for type 13, commenter for type
     * 6).
     */
    private void OpenProfile(String email) {


        // An empty email opens nothing.
        if (!email.equalsIgnoreCase("")) {
            context.startActivity(new Intent(context, ProfileActivity.class)
                    .putExtra("email", email));
        }


    }

    // sign-in result

    @Override
    public void getResponse(String token, String email, String name, Uri imageurl) {
        // Hands the token, email, name and photo URI from the credential flow to SignIn, which
        // then fires onSuccess or onFailed.
        signIn.handleSignInResult(token, email, name, imageurl);
    }

    /**
     * Four routes: notification entry (without ViewNoti) goes to the main screen, any other entry
     * returns a result; in both, if a comment was added, the back-press ad runs first and its
     * callback does the exit.
     */
    @Override
    public void onBackPressed() {

        if (IsfromNoti && !Isfrom) {
            if (Isadd) {
                AllDesireActivity.BackPressedAd(CommentActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        notificatiBackAction();
                    }
                });
            } else {
                notificatiBackAction();
            }
        } else {
            if (Isadd) {
                AllDesireActivity.BackPressedAd(CommentActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        backAction();
                    }
                });
            } else {
                backAction();
            }
        }
    }

    /**
     * Starts the main screen with "Is_fromNoti" and finishes, since on the notification path there
     * is no caller waiting for a result.
     */
    private void notificatiBackAction() {
        Isadd = false;
        Intent mainActivity = new Intent(this, AllDesireActivity.class);
        mainActivity.putExtra("Is_fromNoti", IsfromNoti);
        startActivity(mainActivity);
        finish();
    }

    /**
     * Returns the result to the caller with code 1055: the possibly changed post, whether a
     * comment was added, whether the post was deleted, the sign-in flag, the changed flag and the
     * deleted comments. Isadd is read into the intent before it is cleared.
     */
    private void backAction() {

        // The "position" extra the caller sent is echoed back unchanged (-1 if absent) so the
        // caller can find its row; this local hides the field of the same name.
        int pos = getIntent().getIntExtra("position", -1);
        Intent intent = new Intent();
        intent.putExtra("IS_COMMENTADD", Isadd);
        Isadd = false;
        intent.putExtra("model", thoughtModal);
        intent.putExtra("IS_DELETED", Isdelete);
        intent.putExtra("signin", IsSignIn);
        intent.putExtra("position", pos);
        intent.putExtra("IS_CHANGE", ISChnage);
        intent.putExtra("deletList", deletList);
        setResult(1055, intent);
        finish();
    }

    /**
     * Confirmation dialog for deleting the whole post; OK calls Delete and closes the dialog.
     */
    private void openDeleteDialog() {
        DialogDeleteBinding bindingDialog = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(bindingDialog.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        bindingDialog.icClose.setOnClickListener(view -> dialog.dismiss());
        bindingDialog.llOk.setOnClickListener(v -> {

            Delete();
            dialog.dismiss();
        });

    }

    /**
     * Static and shared: holds the last loaded native ad for the adapter's ad row; it is replaced
     * on each load and destroyed in onDestroy.
     */
    public static NativeAd commentNativeAd;
    /**
     * Marks that no native ad will come, either because loading failed or because the user is Pro;
     * reset to false at the start of each load.
     */
    public static boolean is_comment_ad_failed = false;

    /**
     * Requests one native ad with muted video, unless the user is Pro. Both the loaded and failed
     * callbacks refresh row 1 if the adapter exists yet, so the ad row can redraw whichever way
     * the load ends.
     */
    private void loadCommentNativeAd() {

        try {
            // Pro users skip the request and are marked as failed so that no ad is waited for.
            if (AppPref.IsPro(AttractApp.getContext())) {
                is_comment_ad_failed = true;
                return;
            }
            is_comment_ad_failed = false;
            // Called from onCreate before the adapter exists, hence the null checks in both
            // callbacks.
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            // Destroy the previous ad before replacing it
                            if (commentNativeAd != null) {
                                commentNativeAd.destroy();
                            }
                            commentNativeAd = unifiedNativeAd;
                            if (commentAdapter != null) {
                                commentAdapter.notifyItemChanged(1);
                            }
                        }
                    });

            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            // The failure listener is attached before build, and loadAd starts the request at
            // once.
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    is_comment_ad_failed = true;
                    if (commentAdapter != null) {
                        commentAdapter.notifyItemChanged(1);
                    }
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Releases the shared native ad and clears the static reference so a later screen does not
     * reuse a destroyed ad.
     */
    @Override
    protected void onDestroy() {
        // Destroy the native ad to free resources when the activity
        // is being destroyed
        if (commentNativeAd != null) {
            commentNativeAd.destroy();
            commentNativeAd = null;
        }
        super.onDestroy();
    }


}
