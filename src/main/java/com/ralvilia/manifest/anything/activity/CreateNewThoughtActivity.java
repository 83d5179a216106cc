/*
 * Lets the user type a short thought, posts it to the server through the Retrofit APIService, then
 * closes and returns the outcome to the calling screen as an activity result. Sendpost first
 * checks connectivity, non-blank text and a stored user profile. With no profile it starts SignIn,
 * and SignIn's success callback sets IsSignIn and calls Sendpost again. The sendThought flag
 * blocks a second send while a request is pending. Leaving goes through onBackPressed and
 * backAction, which pack Isadd, IsSignIn and any returned post data into result code 1057.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.data.post.postresponse;
import com.ralvilia.manifest.anything.databinding.ActivityCreateNewThoughtBinding;
import com.ralvilia.manifest.anything.other.LoginConstance;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.SignIn;
import com.ralvilia.manifest.anything.util.adBackScreenListener;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewThoughtActivity extends AppCompatActivity implements View.OnClickListener, LoginConstance.DataFetch {
    ActivityCreateNewThoughtBinding binding;
    APIService mAPIService;
    Context context;
    /**
     * Non-null only after a successful post; onBackPressed uses it to choose the BackPressedAd
     * path, and backAction uses it to decide whether to add the "model" extra.
     */
    public postresponse myresponse;
    boolean Isadd = false;
    public boolean IsSignIn = false;
    SignIn signIn;
    LoginConstance loginConstance;
    /**
     * False while a post request is pending; onClick ignores send taps until onResponse, onFailure
     * or the catch block sets it back to true.
     */
    boolean sendThought = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so the layout inflated next uses it.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_thought);
        mAPIService = ApiUtils.getAPIService();
        context = this;
        // This activity is passed as the DataFetch, so credential results arrive in getResponse;
        // loginConstance must exist before Init because SignIn is built with it.
        loginConstance = new LoginConstance(context, CredentialManager.create(this), this);
        onClick();
        Init();
    }

    private void Init() {
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int type) {
                // Records that a sign-in happened so the caller learns of it, then retries the
                // post now that a profile should be stored.
                IsSignIn = true;
                Sendpost();
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean isSign) {

            }
        }, loginConstance);
    }

    private void Sendpost() {
        if (!Constant.isInternetConnection(context)) {
            Toast.makeText(context, "Network Unavailable", Toast.LENGTH_SHORT).show();
            return;
        }
        // Blank or whitespace-only text is dropped without any message.
        if (binding.etThought.getText().toString().trim().isEmpty()) {
            return;
        }
        if (AppPref.getUserProfile(context) == null) {
            signIn.signIn();
            return;
        }
        // escapeJava turns line breaks, quotes and non-ASCII characters into escape sequences, so
        // a two-line "a" then "b" is sent as "a\nb" with a literal backslash.
        String Post = StringEscapeUtils.escapeJava(binding.etThought.getText().toString());
        if (Post.equals("") || (AppPref.getUserProfile(context) == null))
            return;
        // Cleared before enqueue so a quick second tap cannot start a duplicate request.
        sendThought = false;
        binding.progressLoader.setVisibility(View.VISIBLE);
        PostModel postModel = new PostModel(AppPref.getUserProfile(context).getUser_email(), Post, "", AppPref.getUserProfile(context).getToken());
        Call<postresponse> call = mAPIService.InsertPost(postModel);
        try {
            call.enqueue(new Callback<postresponse>() {
                @Override
                public void onResponse(Call<postresponse> call, Response<postresponse> response) {
                    sendThought = true;
                    binding.progressLoader.setVisibility(View.GONE);
                    if (response.body() != null && response.body().getStatus().equals("true")) {
                        myresponse = response.body();
                        // The returned data is given the local token and email before it is handed
                        // back to the caller as the "model" extra.
                        myresponse.getData().setToken(AppPref.getUserProfile(context).getToken());
                        myresponse.getData().setEmail(AppPref.getUserProfile(context).getUser_email());
                        Constant.hideKeyboard(CreateNewThoughtActivity.this);
                        Isadd = true;
                        AllDesireActivity.showRateUs = true;
                    } else if (response.body() != null && response.body().getMessage().trim().equalsIgnoreCase("user not found")) {
                        signIn.signOut(false);
                        Constant.toastShort(context, "Please Sign In again!");
                        return;
                    }
                    // Reached on success and on every other response, including a null body, so
                    // only the user-not-found branch keeps the screen open.
                    onBackPressed();
                }

                @Override
                public void onFailure(Call<postresponse> call, Throwable t) {
                    sendThought = true;
                    // The screen stays open with the text, so the user can send it again.
                    binding.progressLoader.setVisibility(View.GONE);
                    Toast.makeText(context, R.string.failedToPost, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            sendThought = true;
            e.printStackTrace();
        }
    }

    private void onClick() {
        binding.sendThought.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.etThought.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 250, e.g. 12 characters gives "12/250"; this
                // listener only displays the count and does not limit input.
                binding.txtTotal.setText(binding.etThought.length() + "/250");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.send_thought) {
            // Ignored while a previous post is still pending.
            if (sendThought)
                Sendpost();
        }
    }

    @Override
    public void onBackPressed() {
        // The BackPressedAd route is taken only after a successful post; its listener then calls
        // backAction, while the other case calls backAction directly.
        if (myresponse != null) {
            AllDesireActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    backAction();
                }
            });
        } else
            backAction();
    }

    private void backAction() {
        Intent intent = new Intent();
        intent.putExtra("IS_CHANGE", Isadd);
        intent.putExtra("SIGN_IN", IsSignIn);
        if (myresponse != null) {
            intent.putExtra("model", myresponse.getData());
        }
        // The caller reads result code 1057 together with IS_CHANGE, SIGN_IN and, after a post,
        // the returned data.
        setResult(1057, intent);
        finish();
    }

    @Override
    public void getResponse(String idToken, String email, String userName, Uri profileUri) {
        // Forwards credential data from LoginConstance to SignIn, whose success path can lead back
        // to Sendpost.
        signIn.handleSignInResult(idToken, email, userName, profileUri);

    }
}
