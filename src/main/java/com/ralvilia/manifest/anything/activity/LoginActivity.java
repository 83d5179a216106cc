/*
 * Signs the user in with email and password, or with Google through SignIn and LoginConstance, and
 * reports the outcome to whoever started it. IsSignIn records success, and onBackPressed returns
 * it as the SIGN_IN extra with result code 1056, so every exit path goes through onBackPressed.
 * Email login runs UserSignIn, then CheckForLogIn, then GetUserProfile. The first stores a profile
 * holding only token and email, and the second replaces it with the server profile while keeping
 * the token.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.model.RegisterLogIn;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.data.post.model.UserModel;
import com.ralvilia.manifest.anything.data.post.model.statusmodel;
import com.ralvilia.manifest.anything.databinding.ActivityLoginBinding;
import com.ralvilia.manifest.anything.other.LoginConstance;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.BetterActivityResult;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.SignIn;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginConstance.DataFetch {
    Context context;
    ActivityLoginBinding binding;
    /**
     * Set true by Google sign-in, by a sign-up that reports success, and by a successful email
     * login. onBackPressed passes it back to the caller.
     */
    public boolean IsSignIn = false;
    APIService mAPIService;
    boolean IsPasswordMasked = true;
    SignIn signIn;
    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.
            registerActivityForResult(this);
    LoginConstance loginConstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppPref.getDayNightTheme(LoginActivity.this).equals("default")) {
            this.setTheme(R.style.Default);
        } else {
            this.setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        context = this;
        // The credential result from LoginConstance comes back through getResponse, because this
        // activity implements DataFetch.
        loginConstance = new LoginConstance(this, CredentialManager.create(this), LoginActivity.this);
        mAPIService = ApiUtils.getAPIService();
        // A Google success only marks IsSignIn and does not close the screen. Failure and sign-out
        // callbacks do nothing here.
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int login_type) {
                IsSignIn = true;
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean showProgress) {

            }
        }, loginConstance);
        // Starts masked to match IsPasswordMasked being true.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.showHideBtn.setImageResource(R.drawable.ic_invisible);

        /*OnClick*/
        onClick();
    }

    private void onClick() {
        binding.skip.setOnClickListener(this);
        binding.llsigninWithGoogle.setOnClickListener(this);
        binding.llSignup.setOnClickListener(this);
        binding.llSignIn.setOnClickListener(this);
        binding.txtForgotPassword.setOnClickListener(this);
        binding.termsToUse.setOnClickListener(this);
        // The back arrow uses onBackPressed so the sign-in result is still returned.
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.showHideBtn.setOnClickListener(v -> {
            if (IsPasswordMasked) {
                IsPasswordMasked = false;
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.showHideBtn.setImageResource(R.drawable.ic_visible);
            } else {
                IsPasswordMasked = true;
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.showHideBtn.setImageResource(R.drawable.ic_invisible);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.skip) {
            onBackPressed();
        } else if (id == R.id.llsignin_with_google) {
            // Google sign-in starts only when no profile is stored; otherwise the
            // already-signed-in message is shown.
            if (AppPref.getUserProfile(LoginActivity.this) == null) {
                signIn.signIn();
            } else {
                Constant.toastShort(context, getString(R.string.already_signinnew));
            }
        } else if (id == R.id.ll_signup) {
            Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
            // When sign-up returns with SIGN_IN true, this screen also closes and reports success.
            activityLauncher.launch(intent, result -> {
                if (result.getData().getBooleanExtra("SIGN_IN", false)) {
                    IsSignIn = true;
                    onBackPressed();
                }
            });
        } else if (id == R.id.llSign_in) {
            UserSignIn();
        } else if (id == R.id.txt_forgot_password) {
            Intent forgotPass = new Intent(this, ForgotPassActivity.class);
            startActivity(forgotPass);
        } else if (id == R.id.terms_to_use) {
            Constant.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
        }
    }

    public void UserSignIn() {
        String email = binding.etEmail.getText().toString();
        String password = binding.etPassword.getText().toString();
        // The empty check is on the raw text, so input made only of spaces passes it.
        if (!email.equals("") && !password.equals("")) {
            if (AppPref.getUserProfile(LoginActivity.this) == null) {
                String token = "";
                try {
                    // The token is the token constant, "-" and the unique id, encrypted with the
                    // generateKey key. The password gets the token_Pwd prefix and the password
                    // key, the same encoding ForgotPassActivity uses for a reset. If either
                    // encryption throws, the stack trace is printed and no request is sent.
                    token = Constant.encryptMsg(Constant.token + "-" + Constant.getUniqueId(), Constant.generateKey());
                    String pass = Constant.encryptMsg(Constant.token_Pwd + "-" + password, Constant.generateKeyPassword());
                    CheckForLogIn(email, pass, token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Constant.toastShort(context, getString(R.string.already_signinnew));
            }
        } else {
            Constant.toastShort(context, getString(R.string.please_Enter));
        }
    }

    /*LogIn API*/
    private void CheckForLogIn(String email, String pass, String token) {
        // Without a connection no request is made and only the network toast is shown.
        if (Constant.isInternetConnection(context)) {
            RegisterLogIn login = new RegisterLogIn(token, email, pass);
            Call<statusmodel> call = mAPIService.CheckForLogIn(login);
            binding.progress.setVisibility(View.VISIBLE);
            try {
                call.enqueue(new Callback<statusmodel>() {
                    @Override
                    public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                        // Status arrives as the string "true", not a boolean. An error status has no
                        // body and gets the same message as a failed call.
                        if (response.body() == null) {
                            Constant.toastShort(context, getString(R.string.failedToPost));
                        } else if (response.body().getStatus().equals("true")) {
                            Constant.toastShort(context, getString(R.string.txt_loggedIn));
                            // The profile is stored before GetUserProfile runs because that method
                            // reads the email back from storage.
                            RegisterModel register = new RegisterModel();
                            register.setToken(token);
                            register.setUser_email(email);
                            AppPref.setUserProfile(context, register);
                            ClearText();
                            IsSignIn = true;
                            GetUserProfile();
                        } else if (response.body().getMessage().equals(getString(R.string.check_email))) {
                            Constant.toastShort(context, getString(R.string.check_email));
                        } else if (response.body().getMessage().trim().equalsIgnoreCase("email not active")) {
                            Constant.toastShort(context, context.getString(R.string.email_not_active));
                            // An inactive account also triggers signIn.signOut(false) after the
                            // message is shown.
                            signIn.signOut(false);
                        } else {
                            Constant.toastShort(context, response.body().getMessage());
                        }
                        // The loader is hidden after every reply branch; onFailure hides it
                        // separately.
                        binding.progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<statusmodel> call, Throwable t) {
                        binding.progress.setVisibility(View.GONE);
                        Constant.toastShort(context, getString(R.string.failedToPost));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                binding.progress.setVisibility(View.GONE);
            }
        } else {
            Constant.toastShort(context, getString(R.string.network_unavailable));
        }
    }


    /*GetProfile*/
    private void GetUserProfile() {
        if (Constant.isInternetConnection(context)) {
            // The request uses the email saved by CheckForLogIn.
            UserModel user = new UserModel(AppPref.getUserProfile(context).getUser_email());
            Call<statusmodel> call = mAPIService.GetUserProfile(user);
            try {
                call.enqueue(new Callback<statusmodel>() {
                    @Override
                    public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                        if (response.body() != null)
                            if (response.body().getStatus().equals("true")) {
                                RegisterModel register = response.body().getData();
                                // The token from the stored login profile is copied onto the
                                // fetched profile before it replaces the stored one, then the
                                // screen closes with IsSignIn already true. If there is no body or
                                // the status is not "true", nothing happens and the screen stays
                                // open.
                                register.setToken(AppPref.getUserProfile(context).getToken());
                                AppPref.setUserProfile(context, register);
                                onBackPressed();
                            }
                    }

                    @Override
                    public void onFailure(Call<statusmodel> call, Throwable t) {
                        Constant.toastShort(context, "response failed");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Constant.toastShort(context, getString(R.string.network_unavailable));
        }
    }

    @Override
    public void onBackPressed() {
        // The caller reads SIGN_IN from result code 1056; IsSignIn is false unless a sign-in path
        // set it.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("SIGN_IN", IsSignIn);
        setResult(1056, returnIntent);
        finish();
    }


    public void ClearText() {
        binding.etEmail.setText("");
        binding.etEmail.clearFocus();
        binding.etPassword.setText("");
        binding.etPassword.clearFocus();
    }

    @Deprecated
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1056 with a SIGN_IN extra of true marks success and closes this
        // screen; other results are ignored.
        if (data != null) {
            if (requestCode == 1056) {
                if (data.getBooleanExtra("SIGN_IN", false)) {
                    IsSignIn = true;
                    onBackPressed();
                }
            }
        }
    }

    @Override
    public void getResponse(String idToken, String id, String displayName, Uri profilePictureUri) {
        // Passes the Google credential fields that LoginConstance delivered to SignIn, which then
        // reports through the listener set up in onCreate.
        signIn.handleSignInResult(idToken, id, displayName, profilePictureUri);
    }
}
