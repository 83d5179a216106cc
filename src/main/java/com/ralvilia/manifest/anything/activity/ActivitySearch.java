/*
 * Searches posts by text and shows the matches in a paged list, fetching result pages from the API
 * as the user submits a query and scrolls. Submitting resets pageno to 0, clears ThoughtModel and
 * records the query in searchQuery. getAllPosts then appends each page and arms userScrolled when
 * a full page of 20 or more arrived, and the scroll listener spends that flag to request the next
 * page. Responses whose query differs from searchQuery are dropped, so only the latest search
 * fills the list. Tapping an item opens its comments or toggles its like, and the back press
 * reports the last deleted post to the caller.
 */
package com.ralvilia.manifest.anything.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.ThoughtAdapter;
import com.ralvilia.manifest.anything.data.post.GetPost;
import com.ralvilia.manifest.anything.data.post.ModelPost;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.data.post.likemodel.Datamodel;
import com.ralvilia.manifest.anything.data.post.likemodel.InsertLikemodel;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.databinding.ActivitySearchBinding;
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

public class ActivitySearch extends AppCompatActivity implements LoginConstance.DataFetch {
    ActivitySearchBinding binding;
    Context context;
    ThoughtAdapter thoughtAdapter;
    /**
     * Post last returned as deleted from the comment screen; onBackPressed sends it back to the
     * caller.
     */
    PostModel returnmodel;
    /**
     * Query whose results the list currently shows; responses carrying a different query text are
     * discarded.
     */
    String searchQuery = "";
    /**
     * Chooses which GetPost request shape getAllPosts sends; it is read once from the launching
     * intent.
     */
    boolean IsFromPost=false;
    String email="";
    /**
     * Zero-based page last requested. The scroll listener increases it, a submit resets it, and a
     * failed later page decreases it again.
     */
    int pageno=0;
    /**
     * Paging flag: true only while another page may exist and no page request is pending.
     */
    private boolean userScrolled = false;
    APIService mAPIService;
    /**
     * Backing list shared with thoughtAdapter, so it is changed in place and each change is
     * followed by a notify call instead of replacing the list.
     */
    private List<PostModel> ThoughtModel = new ArrayList<>();
    /**
     * Created as a field, so the result launcher is registered while the activity is being
     * constructed.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Whether the last comment-screen result reported a deletion; every such result overwrites it,
     * and onBackPressed returns it.
     */
    boolean delete = false;
    SignIn signIn;
    LoginConstance loginConstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is chosen before super.onCreate so the inflated layout uses its styles.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        context = this;
        // Built before initVariable, which hands it to SignIn.
        loginConstance = new LoginConstance(context, CredentialManager.create(this), this);
        mAPIService = ApiUtils.getAPIService();
        // The submit listener added by onClick uses thoughtAdapter, which is only created in
        // setAdapter. This works because submissions can only arrive after onCreate returns.
        SetSearchView();
        initVariable();
        setToolbar();
        onClick();
        setAdapter();
    }
    private void onClick() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only hides the indicator; it starts no reload.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A new query starts over at page 0 with an empty list. searchQuery is set before
                // the request, so any response still in flight for the old query fails the
                // equality check and is dropped.
                pageno=0;
                searchQuery = query;
                ThoughtModel.clear();
                thoughtAdapter.notifyDataSetChanged();
                getAllPosts(query);
                // Returning true marks the submission as handled, so the SearchView takes no
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the SearchView's default handling;
                // searching runs only on submit.
                return false;
            }
        });

    }
    private void SetSearchView() {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        binding.searchView.setIconified(false);
        // The SearchView's inner text field and buttons are looked up by their framework ids so
        // their icons, colours and font can be restyled.
        int searchTextId = binding.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        int searchBtnId = binding.searchView.getContext().getResources().getIdentifier("android:id/search_button", null, null);
        int searchCloseId = binding.searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView searchBtn = binding.searchView.findViewById(searchBtnId);
        searchBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_search));
        ImageView searchClose = binding.searchView.findViewById(searchCloseId);
        searchClose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close));
        TextView searchText = binding.searchView.findViewById(searchTextId);

        // Text and hint colours follow the same theme preference as onCreate.
        if (AppPref.getDayNightTheme(context).equals("default")) {
            searchText.setTextColor(context.getResources().getColor(R.color.font_color));
            searchText.setHintTextColor(context.getResources().getColor(R.color.font_color));
        } else {
            searchText.setTextColor(context.getResources().getColor(R.color.font1));
            searchText.setHintTextColor(context.getResources().getColor(R.color.font1));
        }
        searchText.setTypeface(ResourcesCompat.getFont(context, R.font.barlowcondensed_regular));


    }
    protected void initVariable()
    {
        // Stays false when the extra is missing.
        if (getIntent().getBooleanExtra(Constant.IS_FROMPOST,false)){
            IsFromPost=getIntent().getBooleanExtra(Constant.IS_FROMPOST,false);
        }
        // Null when the launching intent carries no "email" extra.
        email=getIntent().getStringExtra("email");
        // The sign-in callbacks are empty. Sign-in is started from SetLikes and completed through
        // getResponse.
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int RC_SIGN_IN) {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean isSuccess) {

            }
        }, loginConstance);
    }
    protected void setToolbar()
    {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the deletion result is set before the screen
                // finishes.
                onBackPressed();
            }
        });
    }



    /** A failed page hides its indicator and is asked for again by the next scroll. */
    private void pageFailed() {
        // Example: page 3 fails, pageno drops to 2 and paging is re-armed, so the next scroll near
        // the end raises it back to 3 and retries. A failed page 0 only stops the swipe indicator
        // and stays disarmed, so the search must be submitted again.
        if (pageno > 0) {
            pageno--;
            userScrolled = true;
            binding.progress.setVisibility(View.GONE);
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
        Toast.makeText(context, R.string.failedToPost, Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends page pageno of results for searchText to ThoughtModel. Page 0 shows the swipe
     * indicator and later pages show the bottom progress bar. The response or a failure hides
     * whichever one the same pageno test picked. With no connection, nothing is requested and
     * paging state is left unchanged.
     */
    public void getAllPosts(String searchText) {
        if (Constant.isInternetConnection(context)) {
            if (pageno > 0) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(true);
            }

            // The two branches differ only in the GetPost they build; response handling is the
            // same in both.
            if (IsFromPost){
                GetPost getPost;
                    // Sends the intent's email, the signed-in user's email (or "" when no profile
                    // is stored), the page number as text, 1 and the query.
                    getPost = new GetPost(
                            email
                            , AppPref.getUserProfile(context) != null ? AppPref.getUserProfile(context).getUser_email() : ""
                            , String.valueOf(pageno)
                            , 1
                            , searchText);
                Call<ModelPost> postModalCall = mAPIService.GetAllPost(getPost);
                try {
                    postModalCall.enqueue(new Callback<ModelPost>() {
                        @Override
                        public void onResponse(Call<ModelPost> call, Response<ModelPost> response) {
                            // searchText is the query this request was made for; comparing it with
                            // the current searchQuery detects answers overtaken by a newer submit.
                            if (!searchText.equals(searchQuery)) {
                                // An answer for an earlier query: dropped.
                                binding.progress.setVisibility(View.GONE);
                                return;
                            }

                            if (response.body() != null) {
                                ThoughtModel.addAll(response.body().getData());
                                thoughtAdapter.notifyDataSetChanged();
                                // A full page suggests more results and re-arms paging. For
                                // example, 20 items arm it, while 7 items mean the last page and
                                // leave it off.
                                if (response.body().getData().size() >= 20) {
                                    userScrolled = true;
                                }else{
                                    userScrolled = false;
                                }
                            }else {
                                // Stays disarmed, so no further page is requested for this query.
                                userScrolled = false;
                                Toast.makeText(context, "You can't post", Toast.LENGTH_SHORT).show();
                            }

                            if (pageno > 0) {
                                binding.progress.setVisibility(View.GONE);
                            } else {
                                binding.swipeRefresh.setRefreshing(false);
                            }


                        }

                        @Override
                        public void onFailure(Call<ModelPost> call, Throwable t) {
                            pageFailed();
                        }
                    });
                } catch (Exception e) {
                    // Only exceptions thrown by enqueue itself land here; network errors arrive in
                    // onFailure.
                    e.printStackTrace();
                }
            }else {
                RegisterModel loginData = AppPref.getUserProfile(context);
                GetPost getPost;
                // Sends the page number as text, the signed-in email (or "" without a profile),
                // the query and false.
                getPost = new GetPost(
                        String.valueOf(pageno)
                        , loginData != null ? loginData.getUser_email() : ""
                        , searchText
                        , false
                );
                Call<ModelPost> postModalCall = mAPIService.GetAllPost(getPost);
                try {
                    postModalCall.enqueue(new Callback<ModelPost>() {
                        @Override
                        public void onResponse(Call<ModelPost> call, Response<ModelPost> response) {
                            if (!searchText.equals(searchQuery)) {
                                // An answer for an earlier query: dropped.
                                binding.progress.setVisibility(View.GONE);
                                return;
                            }

                            if (response.body() != null) {
                                ThoughtModel.addAll(response.body().getData());
                                thoughtAdapter.notifyDataSetChanged();
                                if (response.body().getData().size() >= 20) {
                                    userScrolled = true;
                                }else{
                                    userScrolled = false;
                                }
                            }else {
                                userScrolled = false;
                                Toast.makeText(context, "You can't post", Toast.LENGTH_SHORT).show();
                            }

                            if (pageno > 0) {
                                binding.progress.setVisibility(View.GONE);
                            } else {
                                binding.swipeRefresh.setRefreshing(false);
                            }


                        }

                        @Override
                        public void onFailure(Call<ModelPost> call, Throwable t) {
                            pageFailed();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }
    public void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        // The adapter reads ThoughtModel directly; click types are dispatched in the listener
        // below.
        thoughtAdapter = new ThoughtAdapter(context, ThoughtModel, new RecyclerClickListener() {
            @Override
            public void onClick(int position, int Type) {
                // 5: open comments, 2: toggle like
                if (Type == 5) {
                    Intent intent = new Intent(context, CommentActivity.class);
                    intent.putExtra("model", ThoughtModel.get(position));
                    intent.putExtra("position", position);
                    intent.putExtra("IS_COMMENTADD", false);
                            // The comment screen's result carries flags that tell whether the post
                            // was edited, commented on or deleted, plus the post and its index.
                            activityLauncher.launch(intent, result -> {
                                Intent data = result.getData();
                                if (data != null) {
                                    delete = data.getBooleanExtra("IS_DELETED", false);
                                    boolean changedatas = data.getBooleanExtra("IS_CHANGE", false);
                                    boolean IS_COMMENTADD = data.getBooleanExtra("IS_COMMENTADD", false);
                                    int positions = data.getIntExtra("position", -1);
                                    // An edited or newly commented post replaces the entry at the
                                    // index the comment screen returned.
                                    if (IS_COMMENTADD || changedatas) {
                                        PostModel postModel = data.getParcelableExtra("model");
                                        if (postModel != null) {
                                            ThoughtModel.set(positions, postModel);
                                            thoughtAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    if (delete) {
                                        PostModel postModel = data.getParcelableExtra("model");
                                        returnmodel = postModel;
                                        if (postModel != null) {
                                            // Deletions are matched by post id rather than by
                                            // position. Only the first match is removed, and
                                            // return then leaves the result handler.
                                            for (int i = 0; i < ThoughtModel.size(); i++) {
                                                if (postModel.getPostid().equals(ThoughtModel.get(i).getPostid())) {
                                                    ThoughtModel.remove(i);
                                                    thoughtAdapter.notifyDataSetChanged();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                } else if (Type == 2) {
                    SetLikes(position);
                }
            }

        });
        binding.recyclerview.setAdapter(thoughtAdapter);
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 20 items loaded and item 16 the last visible, 20 <= 16 + 4 holds
                // and page 1 is requested; with item 15 last visible, nothing happens yet.
                int totalItemCount = layoutManager.getItemCount();
                int lastInScreen = layoutManager.findLastVisibleItemPosition();

                // While the swipe indicator shows, page 0 is still loading, so no later page is
                // requested.
                if (!binding.swipeRefresh.isRefreshing()) {
                    if (userScrolled && (totalItemCount <= (lastInScreen + 4))) {
                        // Paging is disarmed before the request, so further scroll events cannot
                        // ask for the same page again. Only the response or a failure re-arms it.
                        userScrolled = false;
                        pageno++;
                        getAllPosts(searchQuery);

                    }
                }
            }
        });
    }
    public void SetLikes(final int pos) {
        if (Constant.isInternetConnection(context)) {
            // Without a stored profile the like is not sent, and sign-in starts instead.
            if (AppPref.getUserProfile(context) != null) {
                binding.progressLoader.setVisibility(View.VISIBLE);
                InsertLikemodel insertLikemodel;
                // The last argument is the wanted state: "0" when the user already likes the post
                // and "1" otherwise, so each tap toggles the like.
                insertLikemodel = new InsertLikemodel(ThoughtModel.get(pos).getPostid()
                        , AppPref.getUserProfile(context).getUser_email()
                        , 1
                        , AppPref.getUserProfile(context).getToken()
                        , ThoughtModel.get(pos).Isuserlike() ? "0" : "1"
                );
                mAPIService.savelike(insertLikemodel).enqueue(new Callback<Datamodel>() {
                    @Override
                    public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                        binding.progressLoader.setVisibility(View.GONE);
                        // On success the server's copy of the post replaces the local entry, so
                        // the like state and counts come from the server.
                        if (response.body() != null && response.body().getStatus().equals("true")) {
                            ThoughtModel.set(pos, response.body().getData());
                            // pos is the list index; getAdapterPos maps it to the adapter position
                            // that is refreshed.
                            thoughtAdapter.notifyItemChanged(thoughtAdapter.getAdapterPos(pos));
                        } else {
                            // Either message leads to a local sign-out with its own toast; any
                            // other failure only shows "post not found".
                            if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                signIn.signOut(false);
                                Constant.toastShort(context, "Please sign in again!");
                            }else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")){
                                signIn.signOut(false);
                                Toast.makeText(context, "Email not Active or Block", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "post not found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Datamodel> call, Throwable t) {
                        // The loader is hidden on failure too, and the list keeps the old like
                        // state.
                        binding.progressLoader.setVisibility(View.GONE);
                    }
                });
            } else {
                signIn.signIn();
            }
        } else {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Reports the last deleted post and the delete flag under result code 1055, then calls
        // finish directly instead of super.onBackPressed.
        Intent intent = new Intent();
        intent.putExtra("model", returnmodel);
        intent.putExtra("IS_DELETED", delete);
        setResult(1055,intent);
        finish();
    }



    @Override
    public void getResponse(String idToken, String id, String displayName, Uri profilePictureUri) {
        // Credentials delivered through LoginConstance are passed to SignIn to complete a sign-in
        // started from SetLikes.
        signIn.handleSignInResult(idToken, id, displayName, profilePictureUri);
    }
}
