/*
 * Shows a paged feed of posts in a RecyclerView and lets the user like posts and open their
 * comments. Pages are loaded from the server into one list that the adapter reads directly.
 * pageno, type, IsSwipe and userScrolled drive loading together: refresh, SetType and GetAll go
 * back to page 0, and scrolling near the end asks for the next page only after a full page
 * arrived. A like needs a stored profile; without one, sign-in starts, and its success callback
 * retries the like for the remembered position. Results from the comment screen and from post
 * creation patch, remove or prepend entries in that same list.
 */
package com.ralvilia.manifest.anything.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.CommentActivity;
import com.ralvilia.manifest.anything.adapter.ThoughtAdapter;
import com.ralvilia.manifest.anything.data.post.GetPost;
import com.ralvilia.manifest.anything.data.post.ModelPost;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.data.post.likemodel.Datamodel;
import com.ralvilia.manifest.anything.data.post.likemodel.InsertLikemodel;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.databinding.FragmentThoughtBinding;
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

public class ThoughtFragment extends Fragment implements LoginConstance.DataFetch {
    FragmentThoughtBinding binding;
    ThoughtAdapter thoughtAdapter;
    Context context;
    /**
     * Backing list shared by reference with ThoughtAdapter, so every change here must be followed
     * by a notify call on the adapter.
     */
    List<PostModel> modelPosts = new ArrayList<>();
    APIService mAPIService;//Network call handle
    /**
     * Zero-based page index sent to the server. Pending callbacks also read it to tell whether
     * their response is still current.
     */
    public int pageno = 0;
    /**
     * Set when the next page-0 response should replace the list rather than append to it, and
     * cleared once that response is applied.
     */
    public boolean IsSwipe = false;
    public static CheckBox cbSelected;
    /**
     * Gates paging. It is true only after a page came back with at least 20 posts, and it is reset
     * when the next page is requested, so one scroll sends one request.
     */
    boolean userScrolled = false;
    /**
     * Filter sent with each post request; empty for the unfiltered feed.
     */
    public String type = "";
    /**
     * Index of the last clicked row, kept so a like can be retried after sign-in succeeds.
     */
    int pos = -1;

    LoginConstance loginConstance;
    SignIn signIn;

    /**
     * Created together with the fragment, so it exists before any click can launch the comment
     * screen.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Redraws adapter row 1 only. Before onCreateView the adapter is null and the call does
     * nothing.
     */
    public void refreshFirstPositionAdapter() {
        if(thoughtAdapter != null) thoughtAdapter.notifyItemChanged(1);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_thought, container, false);
        View view = binding.getRoot();
        context = getActivity();
        // LoginConstance gets this fragment as its DataFetch callback, so its results arrive in
        // getResponse. It must exist before Init hands it to SignIn.
        loginConstance = new LoginConstance(context, CredentialManager.create(requireContext()), this);
        mAPIService = ApiUtils.getAPIService();
        // Init runs first because it creates signIn, which both SetLikes and getResponse use.
        Init();
        setRecyclerView();
        onClick();
        return view;
    }

    /**
     * Forwards the credentials delivered by LoginConstance to SignIn. SignIn then reports the
     * outcome through the listener built in Init.
     */
    @Override
    public void getResponse(String idToken, String id, String displayName, Uri profilePictureUri) {
        signIn.handleSignInResult(idToken, id, displayName, profilePictureUri);
    }

    private void Init() {
        signIn = new SignIn(getActivity(), this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int code) {
                // After a successful sign-in, repeats the like for the row that was clicked before
                // sign-in was needed.
                SetLikes(pos);
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean refresh) {

            }
        }, loginConstance);
    }

    /**
     * Toggles the like on the post at list index pos. With a network and a stored profile, it
     * sends the opposite of the post's current state: "0" if already liked, "1" otherwise. On
     * success it swaps in the server's copy. With no profile it starts sign-in instead.
     */
    private void SetLikes(int pos) {
        if (Constant.isInternetConnection(context)) {
            if (AppPref.getUserProfile(context) != null) {

                binding.progressLoader.setVisibility(View.VISIBLE);

                final InsertLikemodel likemodel = new InsertLikemodel(modelPosts.get(pos).getPostid(),
                        AppPref.getUserProfile(context).getUser_email(), 1, AppPref.getUserProfile(context).getToken(), modelPosts.get(pos).Isuserlike() ? "0" : "1");

                mAPIService.savelike(likemodel).enqueue(new Callback<Datamodel>() {
                    @Override
                    public void onResponse(Call<Datamodel> call, final Response<Datamodel> response) {
                        binding.progressLoader.setVisibility(View.GONE);
                        // A missing body or a status other than "true" counts as failure. The
                        // message text then picks between forcing sign-out and a plain error
                        // toast.
                        if (response.body() == null || !response.body().getStatus().equals("true")) {
                            if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                                signIn.signOut(false);
                                Constant.toastShort(context, "Please sign in again!");
                            } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("Comment Not valid Token")) {
                                signIn.signOut(false);
                                Toast.makeText(context, "Email not Active or Block", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "post not found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The server's copy replaces the local post, so counts and like state
                            // follow the server. The list index is mapped to an adapter row
                            // through getAdapterPos before notifying.
                            modelPosts.set(pos, response.body().getData());
                            thoughtAdapter.notifyItemChanged(thoughtAdapter.getAdapterPos(pos));
                        }

                    }

                    @Override
                    public void onFailure(Call<Datamodel> call, Throwable t) {
                        binding.progressLoader.setVisibility(View.GONE);
                    }
                });

            } else {
                signIn.signIn();
            }
        } else
            Constant.toastShort(context, "Network Unavailable");

    }

    private void onClick() {
        // Pull-to-refresh clears the filter and reloads page 0. IsSwipe makes that response
        // replace the list instead of appending to it.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                type = "";
                IsSwipe = true;
                pageno = 0;
                getAllPosts();
            }
        });
    }

    LinearLayoutManager linearLayoutManagernew;

    public void setRecyclerView() {
        linearLayoutManagernew = new LinearLayoutManager(getActivity()); //create new Linearlayoutmanager to set recyclerview in linear manner
        linearLayoutManagernew.setOrientation(LinearLayoutManager.VERTICAL); //set vertical orientation
        binding.rvThought.setLayoutManager(linearLayoutManagernew);

        thoughtAdapter = new ThoughtAdapter(getActivity(), modelPosts, new RecyclerClickListener() {
            @Override
            public void onClick(int position, int type) {
                pos = position;
                // 5 = open comments, 2 = toggle like
                if (type == 5) {
                    Intent intent = new Intent(context, CommentActivity.class);
                    intent.putExtra("model", modelPosts.get(position));
                    intent.putExtra("position", position);
                    // The comment screen returns the post and its position. An edit or a new
                    // comment replaces that entry, a deletion removes it, and a sign-in there
                    // refreshes the host's profile.
                    activityLauncher.launch(intent, result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            boolean isChange = data.getBooleanExtra("IS_CHANGE", false);
                            boolean isCommentAdd = data.getBooleanExtra("IS_COMMENTADD", false);
                            data.getBooleanExtra("NAME_CHANGE", false);
                            boolean isDeleted = data.getBooleanExtra("IS_DELETED", false);
                            // The returned position, not the clicked one, picks the entry to
                            // change; -1 is the default when the extra is absent.
                            int positionnew = data.getIntExtra("position", -1);
                            if (isCommentAdd || isChange) {
                                PostModel model = data.getParcelableExtra("model");
                                if (model != null) {
                                    modelPosts.set(positionnew, model);
                                    thoughtAdapter.notifyDataSetChanged();
                                }
                            } else if (isDeleted) {
                                PostModel model = data.getParcelableExtra("model");
                                if (model != null) {
                                    modelPosts.remove(positionnew);
                                    thoughtAdapter.notifyDataSetChanged();
                                }
                            }
                            // Casts the host to AllDesireActivity to refresh its profile, so this
                            // path needs that host.
                            if (data.getBooleanExtra("signin", false))
                                ((AllDesireActivity) getActivity()).SetProfile();
                        }
                    });
                } else if (type == 2) {
                    SetLikes(position);
                }
            }
        });
        binding.rvThought.setAdapter(thoughtAdapter);

        binding.rvThought.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
             }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items loaded and the last visible item at index 16, 20 <= 16 +
                // 4 holds, so page 1 is requested.
                int getItemCounts = linearLayoutManagernew.getItemCount();
                int visibleThreshold = 4;
                int lastVisibleItem = linearLayoutManagernew.findLastVisibleItemPosition();
                // No paging while a refresh runs, or after a short last page has left userScrolled
                // false.
                if (!binding.swipeRefresh.isRefreshing() && userScrolled) {
                    if (getItemCounts <= (lastVisibleItem + visibleThreshold)) {
                        // Cleared before the request so that further scroll events do not ask for
                        // the same page again before the response.
                        userScrolled = false;
                        pageno++;
                        getAllPosts();
                    }
                }
            }
        });
        thoughtAdapter.notifyDataSetChanged();
    }

    public void getAllPosts() {
        if (Constant.isInternetConnection(getActivity())) {

            // Later pages show the bottom progress bar and page 0 shows the swipe spinner. The
            // response hides whichever one was shown.
            if (pageno > 0) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(true);
            }

            // A signed-out user sends an empty email.
            String email = "";
            RegisterModel model = AppPref.getUserProfile(context);
            if (model != null)
                email = model.getUser_email();

            GetPost post = GetPost.GetAllPost(email,type, String.valueOf(pageno));

            Call<ModelPost> Postcall = mAPIService.GetAllPost(post);
            // Captures the requested page so the callbacks can detect that pageno has since moved
            // on.
            final int page = pageno;

            try {
                Postcall.enqueue(new Callback<ModelPost>() {
                    @Override
                    public void onResponse(Call<ModelPost> call, final Response<ModelPost> response) {
                        if (page != pageno) {
                            // Asked for before a refresh, filter or reload went back to page 0:
                            // dropped.
                            binding.progress.setVisibility(View.GONE);
                            return;
                        }

                        if (response.body() == null) {
                            userScrolled = false;
                            Toast.makeText(getActivity(), "You can't post", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only a page-0 response flagged by refresh or SetType clears the
                            // list. GetAll empties the list up front instead.
                            if (IsSwipe && pageno == 0) {
                                IsSwipe = false;
                                modelPosts.clear();
                            }
                            modelPosts.addAll(response.body().getData());

                            thoughtAdapter.notifyDataSetChanged();

                            // A page of 20 or more posts means more may follow, so the next scroll
                            // may load again. A shorter page stops paging until the next reset.
                            if (response.body().getData().size() >= 20)
                                userScrolled = true;
                            else
                                userScrolled = false;

                        }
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
                        binding.progressLoader.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                        // The failed later page is asked for again by the next scroll.
                        if (pageno > 0) {
                            // Example: a failed page 3 leaves pageno at 2, and the next scroll
                            // increments it back to 3.
                            pageno--;
                            userScrolled = true;
                            binding.progress.setVisibility(View.GONE);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a network, the spinners are cleared and the list is left as it is.
            binding.progressLoader.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For request code 1057, a post returned with IS_CHANGE is inserted at index 0 and scrolled
     * into view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1057 && data != null) {
            if (data.getBooleanExtra("IS_CHANGE", false)) {
                PostModel model = data.getParcelableExtra("model");
                if (model != null) {
                    modelPosts.add(0, model);
                    thoughtAdapter.notifyItemInserted(0);
                    binding.rvThought.scrollToPosition(0);
                }
            }
        }
    }

    /**
     * Full reload. It resets paging, empties the list at once so the screen shows it empty, and
     * loads page 0. IsSwipe stays false because the list is already cleared.
     */
    public void GetAll() {
        this.pageno = 0;
        this.IsSwipe = false;
        userScrolled = false;
        modelPosts.clear();
        thoughtAdapter.notifyDataSetChanged();
        getAllPosts();
    }

    /**
     * Same top insertion as onActivityResult, for callers that receive the result themselves.
     */
    public void setNewRecord(Intent data) {
        if (data.getBooleanExtra("IS_CHANGE", false)) {
            PostModel model = data.getParcelableExtra("model");
            if (model != null) {
                modelPosts.add(0, model);
                thoughtAdapter.notifyItemInserted(0);
                binding.rvThought.scrollToPosition(0);
            }
        }
    }

    /**
     * Changes the filter and reloads page 0. Unlike GetAll, the old posts stay visible until the
     * response replaces them through IsSwipe.
     */
    public void SetType(String type) {
        this.type = type;
        IsSwipe = true;
        pageno = 0;
        getAllPosts();
    }
}
