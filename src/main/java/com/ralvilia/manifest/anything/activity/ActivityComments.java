/*
 * Lists comments fetched from the server for the email passed in the intent. It supports pull to
 * refresh and loads further pages as the user scrolls near the end, taking a page of 20 or more
 * items as a sign that more may follow. getAllComments sends the email and the current page
 * number, and its callback appends the results to commentModels, which the adapter shows. pageno,
 * userScrolled and IsSwipe are shared by the refresh listener, the scroll listener and the
 * callbacks. Tapping an item opens CommentActivity, and the comments it reports as deleted are
 * removed here and returned to the caller as IS_CHANGE.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.ViewCommentsAdapter;
import com.ralvilia.manifest.anything.data.post.GetPost;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentDatamodel;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel;
import com.ralvilia.manifest.anything.databinding.ActivityCommentsBinding;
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

public class ActivityComments extends AppCompatActivity implements LoginConstance.DataFetch {
    ViewCommentsAdapter commentsAdapter;
    ActivityCommentsBinding binding;
    Context context;
    APIService mAPIService;
    String type = "";
    /**
     * Page index counted from zero and sent to the server. Page 0 shows the swipe spinner while it
     * loads; later pages show the bottom progress bar.
     */
    int pageno = 0;
    /**
     * Set true only when the last page held 20 or more items, or a later page failed and is to be
     * asked for again. The scroll listener clears it before asking for the next page, so
     * scrolling starts at most one page request at a time.
     */
    private boolean userScrolled = false;
    /**
     * Marks a refresh in progress, so that the next page-0 response replaces the list instead of
     * being appended to it.
     */
    boolean IsSwipe = false;
    private List<CommentReqmodel> commentModels = new ArrayList<>();
    LoginConstance loginConstance;
    SignIn signIn;
    String Email = "";
    /**
     * Sent back in onBackPressed. It becomes true once any comment has been removed after
     * returning from CommentActivity.
     */
    boolean Ischange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so the layout inflated next uses it.
        if (AppPref.getDayNightTheme(ActivityComments.this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comments);
        mAPIService = ApiUtils.getAPIService();
        context = this;
        // LoginConstance gets this activity as its DataFetch callback. getResponse below receives
        // its results and does nothing with them.
        loginConstance = new LoginConstance(context, CredentialManager.create(this), this);
        // Init must run before getAllComments. It sets Email for the request and creates commentsAdapter,
        // which onResponse uses.
        Init();
        setToolbar();
        onClick();
        getAllComments();
    }

    private void onClick() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 0. The old items stay until the response arrives and IsSwipe
                // clears them; the spinner stays on until then, so no later page is asked for.
                if (Constant.isInternetConnection(context)) {
                    IsSwipe = true;
                    pageno = 0;
                    getAllComments();
                    commentsAdapter.notifyDataSetChanged();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    public void getAllComments() {
        if (Constant.isInternetConnection(context)) {
            // The page number decides which loading indicator shows. The callbacks hide the same
            // indicator using the same test.
            if (pageno > 0) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(true);
            }
            GetPost getPost = new GetPost(Email, String.valueOf(pageno));
            // Captured so that each callback can check whether pageno has moved on before it acts.
            // For example, a refresh back to 0 may happen while page 3 is still loading.
            final int page = pageno;
            Call<CommentDatamodel> call = mAPIService.GetUSerComments(getPost);
            try {
                call.enqueue(new Callback<CommentDatamodel>() {
                    @Override
                    public void onResponse(Call<CommentDatamodel> call, final Response<CommentDatamodel> response) {
                        if (page != pageno) {
                            // Asked for before a pull to refresh went back to page 0: dropped.
                            binding.progress.setVisibility(View.GONE);
                            return;
                        }
                        if (response.body() != null) {
                            // A non-empty page always shows the list, even if the no-data view was
                            // showing after an earlier empty result.
                            if (response.body().getData().size() > 0) {
                                binding.recyclerQuestions.setVisibility(View.VISIBLE);
                                binding.TxtNodata.setVisibility(View.GONE);
                            } else if (pageno == 0) {
                                // Only an empty first page means there is nothing to show.
                                binding.recyclerQuestions.setVisibility(View.GONE);
                                binding.TxtNodata.setVisibility(View.VISIBLE);
                                if (AppPref.getDayNightTheme(context).equals("default")) {
                                    Glide.with(context).load(R.raw.animation_default).into(binding.imgNoData);
                                } else {
                                    Glide.with(context).load(R.raw.animation_dark).into(binding.imgNoData);

                                }
                            }
                            // With IsSwipe false, a page-0 response is appended. That happens on
                            // the first load, when the list is still empty.
                            if (IsSwipe && pageno == 0) {
                                IsSwipe = false;
                                commentModels.clear();
                            }
                            commentModels.addAll(response.body().getData());
                            commentsAdapter.notifyDataSetChanged();
                            // Example: page 0 returns 20 items, so scrolling may ask for page 1.
                            // If page 1 returns 7, no further page is asked for until a refresh
                            // brings a full page 0 again.
                            if (response.body().getData().size() >= 20) {
                                userScrolled = true;
                            } else {
                                userScrolled=false;
                            }
                        } else {
                            // A null body stops paging and shows a toast. The items already loaded
                            // stay on screen.
                            userScrolled = false;
                            Toast.makeText(context, "You can't post", Toast.LENGTH_SHORT).show();
                        }
                        // Hides whichever indicator getAllComments turned on. The pageno test
                        // still matches that indicator because stale responses returned earlier.
                        if (pageno > 0) {
                            binding.progress.setVisibility(View.GONE);
                        } else {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentDatamodel> call, Throwable t) {
                        // A stale failure only hides the bottom bar. It leaves pageno and
                        // userScrolled to the request that is now in flight.
                        if (page != pageno) {
                            binding.progress.setVisibility(View.GONE);
                            return;
                        }
                        // The failed page is asked for again by the next scroll.
                        if (pageno > 0) {
                            // Example: page 2 fails, so pageno drops back to 1 and userScrolled
                            // becomes true. The next scroll then increments pageno to 2 and
                            // retries that page. A failed page 0 only stops the spinner, and
                            // userScrolled keeps its earlier value.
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
            // When offline, only a toast shows and no loading indicator is turned on.
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The type and email extras are read only when present; otherwise each field keeps its
     * default.
     */
    private void Init() {

        setAdapter();
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int type) {

            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onSignOut(boolean isSign) {

            }
        }, loginConstance);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("email")) {
            Email = getIntent().getStringExtra("email");
        }
    }

    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.title.setText("Comments");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Built when the activity object is constructed, before onCreate runs. The item click uses it
     * to launch CommentActivity and receive that activity's result.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


    protected void setAdapter() {
        // Final so that the scroll listener can read the item count and the last visible position
        // from this same manager.
        final LinearLayoutManager linearLayoutManagernew = new LinearLayoutManager(context);
        linearLayoutManagernew.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerQuestions.setLayoutManager(linearLayoutManagernew);
        commentsAdapter = new ViewCommentsAdapter(context, commentModels, new RecyclerClickListener() {
            @Override
            public void onClick(int position, int type) {
                // Only clicks of type 1 do anything. They open the comment's post, identified by
                // getQid, in CommentActivity and wait for its result.
                if (type == 2) {

                } else if (type == 1) {
                    Intent intent = new Intent(ActivityComments.this, CommentActivity.class);
                    intent.putExtra("post_id", commentModels.get(position).getQid());
                    intent.putExtra("Isfrom", true);
                    intent.putExtra("ViewNoti", true);
                    intent.putExtra("IS_CHANGE", false);
                    intent.putExtra("position", position);
                    activityLauncher.launch(intent, result -> {
                        final Intent data = result.getData();
                        if (data != null) {
                            // CommentActivity may return the comments it deleted. removeAll
                            // matches them against commentModels through CommentReqmodel's equals,
                            // and a list emptied this way switches to the no-data view.
                            ArrayList<CommentReqmodel> deletList = data.getParcelableArrayListExtra("deletList");
                            if (deletList != null) {
                                Ischange = true;
                                commentModels.removeAll(deletList);
                                commentsAdapter.notifyDataSetChanged();
                                if (commentModels.size() == 0) {
                                    binding.recyclerQuestions.setVisibility(View.GONE);
                                    binding.TxtNodata.setVisibility(View.VISIBLE);
                                    if (AppPref.getDayNightTheme(context).equals("default")) {
                                        Glide.with(context).load(R.raw.animation_default).into(binding.imgNoData);
                                    } else {
                                        Glide.with(context).load(R.raw.animation_dark).into(binding.imgNoData);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        binding.recyclerQuestions.setAdapter(commentsAdapter);
        binding.recyclerQuestions.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items loaded at positions 0 to 19, once position 16 is the last
                // visible one, 20 <= 16 + 4 holds and page 1 is requested.
                int totalItemCount = linearLayoutManagernew.getItemCount();
                int lastVisibleItemPosition = linearLayoutManagernew.findLastVisibleItemPosition();

                // Load the next page when within 4 items of the end
                if (!binding.swipeRefresh.isRefreshing()) {
                    if (userScrolled && (totalItemCount <= (lastVisibleItemPosition + 4))) {
                        // Cleared before the request so later scroll events don't ask for the same
                        // page again. onResponse or onFailure sets it back.
                        userScrolled = false;
                        pageno++;
                        getAllComments();
                    }
                }
            }

        });
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("IS_CHANGE", Ischange);
        setResult(1055, intent);
        finish();
    }

    @Override
    public void getResponse(String token, String emailD, String nameD, Uri profileUri) {

    }
}
