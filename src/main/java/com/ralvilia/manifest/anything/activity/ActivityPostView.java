/*
 * Shows a paged, pull-to-refresh list of either the posts ("1") or the bookmarks ("3") belonging
 * to the email passed in the intent, with the type also picked from an intent extra. getAllPosts
 * asks for one page at a time using pageno, appends the returned items to PostModels, and
 * ThoughtAdapter displays that same list; the scroll listener moves to the next page and pull to
 * refresh goes back to page 0. Like taps go through SetLikes, which needs a stored user profile
 * and otherwise starts sign-in, whose success retries the like at mPos. Results from the comments
 * screen patch, remove or reload entries, and Ischange carries any such change back to the caller
 * when the screen is closed.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.ThoughtAdapter;
import com.ralvilia.manifest.anything.data.post.GetPost;
import com.ralvilia.manifest.anything.data.post.ModelPost;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.data.post.likemodel.Datamodel;
import com.ralvilia.manifest.anything.data.post.likemodel.InsertLikemodel;
import com.ralvilia.manifest.anything.databinding.ActivityPostViewBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;
import com.ralvilia.manifest.anything.other.LoginConstance;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.BetterActivityResult;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.SignIn;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LoginConstance.DataFetch so that credential results from the LoginConstance built in
 * onCreate arrive in getResponse.
 */
public class ActivityPostView
        extends AppCompatActivity implements LoginConstance.DataFetch {
    ThoughtAdapter postAdapter;
    ActivityPostViewBinding binding;
    /**
     * Position of the last like tap, kept so that a sign-in started from SetLikes can retry the
     * same like in onSuccess.
     */
    int mPos;
    Context context;
    APIService mAPIService;
    /**
     * Stays empty unless the intent carries a "type" extra; only "1" and "3" select a title and a
     * request.
     */
    String type = "";
    /**
     * Zero-based page index sent to the server; it is lowered again when a later page fails, so
     * that the same page is asked for on the next scroll.
     */
    int pageno = 0;
    /**
     * Gates the next-page load in the scroll listener; it is cleared before each next-page
     * request, so only one page request is outstanding at a time.
     */
    private boolean userScrolled = false;
    /**
     * Set only by pull to refresh, so that the next page-0 response clears PostModels before
     * adding to it.
     */
    boolean IsSwipe = false;
    /**
     * Owner of the listed posts; it is also forwarded to the search screen.
     */
    String Email = "";
    /**
     * The same list instance is handed to ThoughtAdapter, so every change here must be followed by
     * a notify call on postAdapter.
     */
    private List<PostModel> PostModels = new ArrayList<>();
    /**
     * Created while the activity object is constructed, ahead of onCreate; it opens the comments
     * screen and delivers that screen's result to a callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Becomes true after any change reported by the comments screen and is returned as IS_CHANGE
     * in onBackPressed.
     */
    boolean Ischange=false;
    LoginConstance loginConstance;
    SignIn signIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the inflated layout
        // uses it.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_view);
        mAPIService = ApiUtils.getAPIService();
        context = this;
        // Passing this as the DataFetch listener routes sign-in credentials back to getResponse.
        loginConstance = new LoginConstance(context, CredentialManager.create(this), this);
        // initVariable must run first because setToolbar and initMethods read the type it takes
        // from the intent.
        initVariable();
        setToolbar();
        setOnClicks();
        initMethods();
    }

    protected void initVariable() {
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int type) {
                // Once sign-in succeeds, the like that had to wait for it is sent for the post
                // last tapped.
                SetLikes(mPos);
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean isSignOut) {

            }
        }, loginConstance);
        // With no extras, type and Email keep their empty defaults, so no title is set and Email
        // is sent empty.
        if (getIntent().hasExtra("type"))
            type = getIntent().getStringExtra("type");
        if (getIntent().hasExtra("email"))
            Email = getIntent().getStringExtra("email");
    }

    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // Only types "1" and "3" set a title; any other value keeps the layout's text.
        if (type.equals("1")) {
            binding.title.setText("Posts");
        } else if (type.equals("3")) {
            binding.title.setText("Bookmarks");
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so that the IS_CHANGE result is set before finishing.
                onBackPressed();
            }
        });
    }

    protected void setOnClicks() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Constant.isInternetConnection(context)) {
                    IsSwipe = true;
                    // Reset to the first page and mark the refresh so the next response replaces
                    // the list instead of appending to it. The spinner stays on until then, so no
                    // later page is asked for meanwhile.
                    pageno = 0;
                    getAllPosts(type);
                    postAdapter.notifyDataSetChanged();
                } else {
                    // Offline, getAllPosts is not called, so the spinner started by the gesture is
                    // stopped here.
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivitySearch.class);
                // Marks the search as opened from this screen and passes on the same owner email.
                intent.putExtra(Constant.IS_FROMPOST, true);
                intent.putExtra("email", Email);
                startActivity(intent);
            }
        });
    }

    protected void initMethods() {
        getAllPosts(type);
        setAdapter();
    }

    protected void setAdapter() {
        // Kept final so that the scroll listener below can read the item count and the last
        // visible position.
        final LinearLayoutManager linearLayoutManagernew = new LinearLayoutManager(context);
        linearLayoutManagernew.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerQuestions.setLayoutManager(linearLayoutManagernew);
        postAdapter = new ThoughtAdapter(context, PostModels, new RecyclerClickListener() {
            @Override
            public void onClick(int pos, int clickType) {
                // clickType 2 is a like tap and clickType 5 opens the comments screen.
                if (clickType == 2) {
                    mPos = pos;
                    SetLikes(pos);
                } else if (clickType == 5) {
                    Intent intent = new Intent(context, CommentActivity.class);
                    // The position is echoed back in the result as "position" and used as listPos
                    // to find the entry to update.
                    intent.putExtra("model", PostModels.get(pos));
                    intent.putExtra("position", pos);
                    intent.putExtra("IS_COMMENTADD", false);
                    // The result is handled as one of four cases, checked in this order:
                    // IS_CHANGE, IS_COMMENTADD, NAME_CHANGE and IS_DELETED; only the first flag
                    // that is true is acted on.
                    activityLauncher.launch(intent, result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data != null) {
                                boolean isChnge = data.getBooleanExtra("IS_CHANGE", false);
                                boolean isCommentAdd = data.getBooleanExtra("IS_COMMENTADD", false);
                                boolean isNameChange = data.getBooleanExtra("NAME_CHANGE", false);
                                boolean isDelete = data.getBooleanExtra("IS_DELETED", false);
                                // Falls back to -1 when the result carries no position.
                                int listPos = data.getIntExtra("position", -1);
                                if (isChnge) {
                                    Ischange = true;
                                    PostModel model = data.getParcelableExtra("model");
                                    if (model != null) {
                                        // Replaces the entry with the copy returned by the
                                        // comments screen.
                                        PostModels.set(listPos, model);
                                        postAdapter.notifyDataSetChanged();
                                    }
                                    // In the bookmarks view, a post whose bookmark flag is now "0"
                                    // leaves the list; for example, five bookmarks with one
                                    // removed leave four rows.
                                    if (type.equals("3") && PostModels.get(listPos).getIsUsermarked().equals("0")) {
                                        PostModels.remove(listPos);
                                        // The row to remove is found through getAdapterPos rather
                                        // than by passing listPos directly.
                                        postAdapter.notifyItemRemoved(postAdapter.getAdapterPos(listPos));
                                    }
                                    // Removing the last bookmark swaps the empty list for the
                                    // no-data text.
                                    if (PostModels.size() == 0) {
                                        binding.recyclerQuestions.setVisibility(View.GONE);
                                        binding.TxtNodata.setVisibility(View.VISIBLE);
                                    }
                                } else if (isCommentAdd) {
                                    Ischange = true;
                                    PostModel model = data.getParcelableExtra("model");
                                    if (model != null) {
                                        PostModels.set(listPos, model);
                                        postAdapter.notifyDataSetChanged();
                                    }
                                } else if (isNameChange) {
                                    Ischange = true;
                                    // The whole list is cleared and fetched again from page 0.
                                    PostModels.clear();
                                    pageno = 0;
                                    getAllPosts(type);
                                    postAdapter.notifyDataSetChanged();
                                } else if (isDelete) {
                                    Ischange = true;
                                    PostModel model = data.getParcelableExtra("model");
                                    if (model != null) {
                                        // Removes the entry equal to the returned model rather
                                        // than the one at listPos.
                                        PostModels.remove(model);
                                        postAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        binding.recyclerQuestions.setAdapter(postAdapter);
        binding.recyclerQuestions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both values are read on every scroll event and compared below to decide whether
                // the next page is due.
                int totalItemCount = linearLayoutManagernew.getItemCount();
                int lastVisibleItemPosition = linearLayoutManagernew.findLastVisibleItemPosition();
                // While the refresh spinner shows, a page-0 request is in flight, so no next page
                // is asked for.
                if (!binding.swipeRefresh.isRefreshing()) {
                    // userScrolled is true only after the last response returned a full page, or
                    // after a later page failed and is to be asked for again.
                    if (userScrolled) {
                        // Load the next page once the list is within 4 items of its end
                        if (totalItemCount <= (lastVisibleItemPosition + 4)) {
                            userScrolled = false;
                            pageno++;
                            getAllPosts(type);
                        }
                    }
                }
            }
        });
    }

    public void SetLikes(final int pos) {
        if (Constant.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {
                binding.progressLoader.setVisibility(View.VISIBLE);
                InsertLikemodel likemodel;
                // The last argument toggles the like: "0" when the user already likes the post and
                // "1" otherwise; the user's email and token come from the stored profile.
                likemodel = new InsertLikemodel(PostModels.get(pos).getPostid(), AppPref.getUserProfile(context).getUser_email(), 1, AppPref.getUserProfile(context).getToken(), PostModels.get(pos).Isuserlike() ? "0" : "1");
                mAPIService.savelike(likemodel).enqueue(new Callback<Datamodel>() {
                    @Override
                    public void onResponse(Call<Datamodel> call, final Response<Datamodel> response) {
                        binding.progressLoader.setVisibility(View.GONE);
                        if (response.body() != null && response.body().getStatus().equals("true")) {
                            // The post returned by the server replaces the local one, so its like
                            // state and count come from the server.
                            PostModels.set(pos, response.body().getData());
                            postAdapter.notifyItemChanged(postAdapter.getAdapterPos(pos));
                        } else {
                            // A "user not found" reply, matched after trimming and ignoring case,
                            // signs the user out and asks them to sign in again.
                            if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                signIn.signOut(false);
                                Constant.toastShort(context, "Please Sign In again!");
                            } else {
                                // A token rejection also signs the user out; any other failure
                                // reply only shows a toast.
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
                    public void onFailure(Call<Datamodel> call, Throwable t) {
                        // On a network failure the loader is hidden and the list is left as it
                        // was.
                        binding.progressLoader.setVisibility(View.GONE);
                    }
                });
            } else {
                // With no stored profile the like is not sent; sign-in starts, and its onSuccess
                // retries the like through mPos.
                signIn.signIn();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    public void getAllPosts(String type) {
        if (Constant.isInternetConnection(context)) {
            // Later pages show the bottom progress bar, while page 0 uses the refresh spinner,
            // which also blocks scroll loading until the response arrives.
            if (pageno > 0) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(true);
            }
            // The viewer email is sent empty when no profile is stored, together with the owner
            // email and the page number as a string.
            GetPost getPost = new GetPost(Email, AppPref.getUserProfile(context) != null ? AppPref.getUserProfile(context).getUser_email() : "", String.valueOf(pageno), 1);
            Call<ModelPost> call = null;
            if (type.equals("1")) {
                call = mAPIService.GetUSerPostNew(getPost);
            } else if (type.equals("3")) {
                call = mAPIService.GetUSerBookmarks(getPost);
            }
            // Snapshot of the requested page, compared with pageno in both callbacks to detect a
            // response that a refresh has made stale.
            final int page = pageno;
            try {
                call.enqueue(new Callback<ModelPost>() {
                    @Override
                    public void onResponse(Call<ModelPost> call, final Response<ModelPost> response) {
                        if (page != pageno) {
                            // Asked for before a pull to refresh went back to page 0: dropped.
                            binding.progress.setVisibility(View.GONE);
                            return;
                        }
                        if (response.body() != null) {
                            // An empty first page hides the list and shows the no-data animation
                            // that matches the current theme.
                            if (response.body().getData().size() > 0) {
                                binding.recyclerQuestions.setVisibility(View.VISIBLE);
                                binding.TxtNodata.setVisibility(View.GONE);
                            } else if (pageno == 0) {
                                binding.recyclerQuestions.setVisibility(View.GONE);
                                binding.TxtNodata.setVisibility(View.VISIBLE);
                                if (AppPref.getDayNightTheme(context).equals("default")) {
                                    Glide.with(context)
                                            .load(R.raw.animation_default)
                                            .into(binding.imgNoData);
                                } else {
                                    Glide.with(context)
                                            .load(R.raw.animation_dark)
                                            .into(binding.imgNoData);
                                }
                            }
                            // The clear happens only for a refresh response, and before addAll, so
                            // a refresh replaces the list instead of adding to it.
                            if (IsSwipe && pageno == 0) {
                                IsSwipe = false;
                                PostModels.clear();
                            }
                            PostModels.addAll(response.body().getData());
                            postAdapter.notifyDataSetChanged();
                            // A full page of 20 or more items means more may follow; for example,
                            // a page of 20 re-enables scrolling, while a page of 13 stops further
                            // loading.
                            if (response.body().getData().size() >= 20) {
                                userScrolled = true;
                            } else {
                                userScrolled = false;
                            }
                        } else {
                            // A response without a body also stops paging until the next refresh
                            // resets it.
                            userScrolled = false;
                            Toast.makeText(context, "You can't post", Toast.LENGTH_SHORT).show();
                        }
                        // Hides whichever indicator the request showed, chosen by the same pageno
                        // test used when it started.
                        if (pageno > 0) {
                            binding.progress.setVisibility(View.GONE);
                        } else {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelPost> call, Throwable t) {
                        if (page != pageno) {
                            binding.progress.setVisibility(View.GONE);
                            return;
                        }
                        // The failed page is asked for again by the next scroll.
                        if (pageno > 0) {
                            // For example, if page 3 fails, pageno goes back to 2, and the next
                            // scroll near the end raises it to 3 again.
                            pageno--;
                            userScrolled = true;
                            binding.progress.setVisibility(View.GONE);
                        } else {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                        Toast.makeText(context, R.string.failedToPost, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("IS_CHANGE", Ischange);
        // Returns result code 1055 with IS_CHANGE so that the caller can tell whether to reload.
        setResult(1055, intent);
        finish();
    }
    @Override
    public void getResponse(String tokenId, String id, String name, Uri profile) {
        // Hands the credential data received from LoginConstance to SignIn, which then reports
        // success or failure through the listener set in initVariable.
        signIn.handleSignInResult(tokenId, id, name, profile);
    }
}
