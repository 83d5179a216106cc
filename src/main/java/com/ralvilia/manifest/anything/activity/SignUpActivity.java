/*
 * Registers a new account from the name, email and password fields, then returns to the caller
 * with a SIGN_IN flag. A tap on ll_create checks the email and the password length. UserSignIn
 * then encrypts an identifier and the password through Constant and posts them with type "Local"
 * via Retrofit. On a success status, the returned profile is stored through AppPref with the
 * encrypted identifier as its token, and the screen closes with IsSignin true. Back, Txt_signin
 * and that success path all end in onBackPressed, which sets result 1056. SignIn and
 * LoginConstance are built with callbacks that do nothing, and this screen calls SignIn only for
 * signOut after a failed reply.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.model.RegisterLogIn;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.data.post.model.statusmodel;
import com.ralvilia.manifest.anything.databinding.ActivitySignUpBinding;
import com.ralvilia.manifest.anything.other.LoginConstance;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.SignIn;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener, LoginConstance.DataFetch {

    ActivitySignUpBinding binding;
    Context context;

    APIService mAPIService;
    SignIn signIn;
    /**
     * Set only by FinishSignedIn and sent back as the SIGN_IN extra, so a plain back press reports
     * false.
     */
    boolean IsSignin = false;
    /**
     * True means the password is currently masked, and the next tap on
     * showHideBtn reveals it.
     */
    boolean IsPasswordMasked = true;
    private Pattern pattern;
    private Matcher matcher;
    private static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])" + "(?=.*[@#$%]).{6,20})";
    LoginConstance loginConstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SignUpActivity.this, R.layout.activity_sign_up);
        context = SignUpActivity.this;
        // LoginConstance gets this activity as its DataFetch, whose getResponse does nothing here.
        loginConstance = new LoginConstance(context, CredentialManager.create(this), this);
        mAPIService = ApiUtils.getAPIService();

        // The field starts masked, matching the IsPasswordMasked default and the invisible icon.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.showHideBtn.setImageResource(R.drawable.ic_invisible);

        OnClick();
        Init();
    }

    private void Init() {
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSignOut(boolean isSignOut) {
            }

            @Override
            public void onSuccess(int type) {
            }

            @Override
            public void onFailed() {
            }
        }, loginConstance);
    }

    private void OnClick() {
        binding.llCreate.setOnClickListener(this);
        binding.TxtSignin.setOnClickListener(this);

        binding.showHideBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsPasswordMasked) {
                    IsPasswordMasked = false;
                    // Changing the input type switches masking on the existing text, and the icon
                    // is swapped to show the new state.
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.showHideBtn.setImageResource(R.drawable.ic_visible);
                } else {
                    IsPasswordMasked = true;
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.showHideBtn.setImageResource(R.drawable.ic_invisible);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Txt_signin) {
            onBackPressed();
        } else if (id == R.id.ll_create) {
            CreateUser();
        }
    }

    private void CreateUser() {
        String name = binding.etName.getText().toString();
        String Email = binding.etEmail.getText().toString();
        String Password = binding.etPassword.getText().toString();

        // Email format is checked before length. When both pass but the name is empty, nothing is
        // sent and no message appears. For example, a valid email with password "abc" gets the
        // weak password toast.
        if (Constant.isValidEmail(Email) && ValidPassword(Password)) {
            if (!Password.equals("") && !name.equals("") && !Email.equals("")) {
                UserSignIn();
            }
        } else if (!Constant.isValidEmail(Email)) {
            Constant.toastShort(context, "Please Enter Valid Email");
        } else if (!ValidPassword(Password)) {
            Constant.toastShort(context, "Weak Password. Must be at least 6 characters.");
        }
    }

    private void UserSignIn() {
        // Disabled to block repeat taps while the request is in flight. The network callbacks, or
        // the no-network message, enable it again.
        binding.llCreate.setEnabled(false);
        try {
            String name = binding.etName.getText().toString();
            String Email = binding.etEmail.getText().toString();
            String Password = binding.etPassword.getText().toString();
            // Gid joins Constant.token and the unique id with a hyphen and encrypts the result
            // with generateKey; the same value is later saved as the profile token.
            String Gid = Constant.encryptMsg(Constant.token + "-" + Constant.getUniqueId(), Constant.generateKey());
            // The password leaves this screen only in this form: prefixed with Constant.token_Pwd
            // and a hyphen, then encrypted with generateKeyPassword.
            String pwd = Constant.encryptMsg(Constant.token_Pwd + "-" + Password, Constant.generateKeyPassword());
            RegisterLogIn(name, Email, pwd, Gid, "Local");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void RegisterLogIn(String name, String email, String Password, String gid, String signInType) {
        // Without a connection no call is made, and the button is enabled again straight away.
        if (Constant.isInternetConnection(context)) {
            RegisterLogIn object = new RegisterLogIn(name, email, Password, gid, signInType);
            Call<statusmodel> call = mAPIService.RegisterLogin(object);
            binding.progress.setVisibility(View.VISIBLE);
            try {
                call.enqueue(new Callback<statusmodel>() {
                    @Override
                    public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                        // The existing-user message is checked before the status, so a reply
                        // carrying that message is reported as already signed in whatever its
                        // status says.
                        if (response.body() != null && response.body().getMessage().equals(getString(R.string.user_exist))) {
                            Constant.toastShort(context, getString(R.string.already_signin));
                        } else if (response.body() != null && response.body().getStatus().equals("true")) {
                            Constant.toastShort(context, getString(R.string.txt_successfull));
                            RegisterModel model = response.body().getData();
                            // The server data gets the encrypted id as its token before it is
                            // saved as the user profile.
                            model.setToken(gid);
                            AppPref.setUserProfile(context, model);
                            ClearText();
                            FinishSignedIn();
                        } else {
                            // Any other reply, including a null body, calls signIn.signOut(false)
                            // and shows the failure toast.
                            signIn.signOut(false);
                            Constant.toastShort(context, getString(R.string.failedToPost));
                        }
                        // Re-enabled after every reply, undoing the disable in UserSignIn; this
                        // also runs after FinishSignedIn has already finished the screen.
                        binding.llCreate.setEnabled(true);
                        binding.progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<statusmodel> call, Throwable t) {
                        Constant.toastShort(context, "response failed");
                        binding.llCreate.setEnabled(true);
                        binding.progress.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                binding.progress.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            binding.llCreate.setEnabled(true);
            Constant.toastShort(context, getString(R.string.network_unavailable));
        }
    }

    private void FinishSignedIn() {
        IsSignin = true;
        onBackPressed();
    }

    private void ClearText() {
        binding.etEmail.setText("");
        binding.etEmail.clearFocus();
        binding.etPassword.setText("");
        binding.etPassword.clearFocus();
        binding.etName.clearFocus();
        binding.etName.clearFocus();
    }

    public boolean ValidPassword(String Pwd) {
        // Only length is checked: 6 characters or more passes, so "abcdef" is accepted while
        // "abc12" is not.
        if (Pwd.length() < 6) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("SIGN_IN", IsSignin);
        // Result code 1056 with the SIGN_IN extra is set on every exit through this method,
        // whether or not an account was created.
        setResult(1056, intent);
        finish();
    }

    @Override
    public void getResponse(String idToken, String userId, String displayName, Uri photoUrl) {

    }
}
