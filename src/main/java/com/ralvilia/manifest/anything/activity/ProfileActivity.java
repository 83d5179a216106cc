/*
 * Shows the profile of the user whose email arrives in the launching intent, and offers editing
 * only when that email matches the profile saved in AppPref. For that signed-in user the screen
 * fills from the saved profile and shows the edit, photo, logout, delete and bookmark controls.
 * For anyone else it fetches the profile from the server and hides those controls. Post, comment
 * and bookmark counters come from a separate request and are fetched again whenever a child screen
 * returns "IS_CHANGE" true. Edits change the shared registermodel, which UpdateProfile sends and
 * saves. Back press returns result code 107 with the update flag, model and sign-out flag.
 */
package com.ralvilia.manifest.anything.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.ProfileData;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.data.post.model.UserModel;
import com.ralvilia.manifest.anything.data.post.model.statusmodel;
import com.ralvilia.manifest.anything.databinding.ActivityProfileBinding;
import com.ralvilia.manifest.anything.databinding.DialogDeleteBinding;
import com.ralvilia.manifest.anything.databinding.DialogEditBinding;
import com.ralvilia.manifest.anything.modal.Removeaccount;
import com.ralvilia.manifest.anything.other.LoginConstance;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.BetterActivityResult;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.SignIn;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LoginConstance.DataFetch only so it can pass itself to LoginConstance; its
 * getResponse callback does nothing.
 */
public class ProfileActivity extends AppCompatActivity implements LoginConstance.DataFetch {

    ActivityProfileBinding binding;
    /**
     * Sent back as the "SignOut" extra from onBackPressed; this class only reads it.
     */
    public boolean IsSignOut = false;
    /**
     * Profile being shown. It is loaded from AppPref or from the server, changed in place by the
     * edit dialog and the photo result, and returned to the caller on back press.
     */
    RegisterModel registermodel;
    /**
     * Email stays empty when the intent has no "email" extra; it keys every request and each
     * own-profile check.
     */
    String Name = "", Phone = "", Bio = "", Email = "";
    Context context;

    APIService mAPIService;

    SignIn signIn;

    LoginConstance loginConstance;

    /**
     * Created as a field initializer so the launcher exists before onCreate runs; each launch call
     * below passes its own result callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        if (AppPref.getDayNightTheme(this).equals("default")) setTheme(R.style.Default);
        else
            setTheme(R.style.Dark);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        context = this;
        // This activity is the DataFetch receiver, but its getResponse does nothing.
        loginConstance = new LoginConstance(context, CredentialManager.create(this), this);
        mAPIService = ApiUtils.getAPIService();
        // Listeners are wired before Init loads data, and both need binding, which setContentView
        // has just created.
        onClick();
        Init();
    }

    private void Init() {
        Getdata(getIntent());
        // The listener callbacks are empty; signIn is used only by the logout and delete-account
        // flows to call signOut(false).
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int type) {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean isSignOut) {

            }
        }, loginConstance);
    }

    /**
     * Chooses between the saved profile and a server fetch, sets each control's visibility from
     * that choice, then always requests the counters.
     */
    private void Getdata(Intent intent) {
        // Without the extra, Email keeps its previous value, which matters when onNewIntent calls
        // this again.
        if(intent.hasExtra("email")) {
            Email = intent.getStringExtra("email");
        }
        // Bookmarks are shown only on the signed-in user's own profile.
        if(AppPref.getUserProfile(context) != null && Email.equals(AppPref.getUserProfile(context).getUser_email())) {
            binding.llBookmark.setVisibility(View.VISIBLE);
        } else {
            binding.llBookmark.setVisibility(View.GONE);
        }
        mAPIService = ApiUtils.getAPIService();
        // Own profile: the saved model is shown at once, with no network call.
        if(AppPref.getUserProfile(context) != null && Email.equals(AppPref.getUserProfile(context).getUser_email())) {
            registermodel = AppPref.getUserProfile(context);
            SetData();
            if (AppPref.getUserProfile(context) != null) {
                // Here registermodel is the saved profile itself, so userGmail is shown whenever
                // the saved email is non-empty.
                if (!TextUtils.isEmpty(AppPref.getUserProfile(context).getUser_email())
                        && AppPref.getUserProfile(context).getUser_email().equals(registermodel.getUser_email())) {
                    binding.userGmail.setVisibility(View.VISIBLE);

                } else {
                    binding.userGmail.setVisibility(View.GONE);
                }
            } else {
                binding.userGmail.setVisibility(View.GONE);
            }
        }
        else
        {
            // Other users: registermodel stays unset until GetUserProfile's callback fills it, so
            // the edit and photo listeners must not assume it is ready.
            GetUserProfile();
        }
        // Edit, photo, logout and delete controls appear only when the shown email equals the
        // signed-in email.
        if(AppPref.getUserProfile(context) != null && Email.equals(AppPref.getUserProfile(context).getUser_email())) {
                binding.btnDeleteAc.setVisibility(View.VISIBLE);
                binding.edit.setVisibility(View.VISIBLE);
                binding.editCamera.setVisibility(View.VISIBLE);
                binding.BtnLogOut.setVisibility(View.VISIBLE);
            } else {
            binding.edit.setVisibility(View.GONE);
            binding.editCamera.setVisibility(View.GONE);
            binding.BtnLogOut.setVisibility(View.GONE);
            binding.btnDeleteAc.setVisibility(View.GONE);
        }
        // Counters are fetched for both own and other profiles.
        Getprofileinfo();
    }

    /**
     * Fills the three counters from the first element of the returned data list. The loader is
     * hidden when any answer arrives or when the call fails.
     */
    private void Getprofileinfo() {
        // When offline, the screen only shows a toast, and the counters keep their current text.
        if (Constant.isInternetConnection(context)) {
            binding.progressLoader.setVisibility(View.VISIBLE);
            UserModel model =new UserModel(Email);
                    Call<ProfileData> totalPostCommetsUser = mAPIService.getTotalPostCommetsUser(model);
                    try {
                        totalPostCommetsUser.enqueue(new Callback<ProfileData>() {
                            @Override
                            public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                                binding.progressLoader.setVisibility(View.GONE);
                                // If the data list is empty, the loader is hidden but the counters
                                // keep their earlier values.
                                if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
                                    binding.txtTotolPost.setText(response.body().getData().get(0).getTotalposts());
                                    binding.txtTotolComment.setText(response.body().getData().get(0).getTotalcomments());
                                    binding.txtTotolBookmark.setText(response.body().getData().get(0).getTotalbookmark());
                                }
                            }

                            @Override
                            public void onFailure(Call<ProfileData> call, Throwable t) {
                                binding.progressLoader.setVisibility(View.GONE);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
        } else
        {
            Constant.toastShort(context,getString(R.string.network_unavailable));
        }
    }

    /**
     * Pushes registermodel into the layout through data binding; Glide loads the photo only when
     * the URL is non-empty, so otherwise the current image stays.
     */
    private void SetData() {

        binding.setModel(registermodel);
        if (!registermodel.getPhotourl().equals("")) {
            Glide.with(context).load(registermodel.getPhotourl()).placeholder(R.drawable.user_profile).into(binding.profileImage);
        }
    }

    /**
     * Loads another user's profile by email and shows it once the server status is "true".
     */
    private void GetUserProfile() {
        if (Constant.isInternetConnection(context)) {
            binding.progressLoader.setVisibility(View.VISIBLE);
            UserModel model =new UserModel(Email);
            Call<statusmodel> call = mAPIService.GetUserProfile(model);
            try {

                call.enqueue(new Callback<statusmodel>() {
                    @Override
                    public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {

                        // A null body or any status other than "true" shows "response failed"; the
                        // loader is hidden on every path.
                        if (response.body() != null && response.body().getStatus().equals("true")) {
                            binding.progressLoader.setVisibility(View.GONE);
                            registermodel = response.body().getData();
                            SetData();
                            if (AppPref.getUserProfile(context) != null) {
                                // userGmail is shown only if the fetched profile's email equals
                                // the saved, non-empty email. For example, with a saved a@x and a
                                // fetched b@x it stays hidden.
                                if (!TextUtils.isEmpty(AppPref.getUserProfile(context).getUser_email())
                                        && AppPref.getUserProfile(context).getUser_email().equals(registermodel.getUser_email())) {
                                    binding.userGmail.setVisibility(View.VISIBLE);

                                } else {
                                    binding.userGmail.setVisibility(View.GONE);
                                }
                            } else {
                                binding.userGmail.setVisibility(View.GONE);
                            }
                        } else {
                            binding.progressLoader.setVisibility(View.GONE);
                            Constant.toastShort(context, "response failed");
                        }


                    }

                    @Override
                    public void onFailure(Call<statusmodel> call, Throwable t) {

                        binding.progressLoader.setVisibility(View.GONE);
                        Constant.toastShort(context, "response failed");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else
        {
            Constant.toastShort(context,getString(R.string.network_unavailable));
        }
    }
    /**
     * Registers all click handlers on the activity binding; the edit, photo and logout handlers
     * also check ownership or sign-in state themselves.
     */
    private void onClick() {
        binding.btnDeleteAc.setOnClickListener(view -> {
            deleteAccount();
        });
        binding.back.setOnClickListener(view -> {
            finish();

        });
        binding.edit.setOnClickListener(view -> {
            // This local binding hides the activity's binding field, so inside this lambda binding
            // means the edit dialog.
            final DialogEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ProfileActivity.this), R.layout.dialog_edit, null, false);
            final Dialog dialog = new Dialog(ProfileActivity.this);
            dialog.setContentView(binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog fields are prefilled from registermodel through data binding.
            binding.setModel(registermodel);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            binding.llOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A name that is blank after trimming, such as "   ", is rejected; phone and
                    // bio may be empty.
                    if (binding.etName.getText().toString().trim().equals("")) {
                        Toast.makeText(ProfileActivity.this, "Please enter your name", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The name is stored as typed, untrimmed; only the emptiness check trims it.
                    Name = binding.etName.getText().toString();
                    Phone = binding.etPhone.getText().toString();
                    Bio = binding.etBio.getText().toString();
                    // registermodel changes before the request is sent, while AppPref is written
                    // only when the server answers with status "true".
                    registermodel.setUser_phone(Phone);
                    registermodel.setUser_bio(Bio);
                    registermodel.setUser_name(Name);
                    UpdateProfile();
                    // The dialog closes right away; the update request finishes on its own.
                    dialog.cancel();
                }
            });
            binding.icClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
        // Only the owner can open EditProfileActivity. The result copies just the photo URL back,
        // saves it to AppPref and reloads the image.
        binding.imgProfile.setOnClickListener(view -> {
            if (AppPref.getUserProfile(context) != null )
            {
                if(Email.equals(AppPref.getUserProfile(context).getUser_email())) {
                    Intent i = new Intent(ProfileActivity.this, EditProfileActivity.class);
                    i.putExtra(Constant.REGISTER_MODEL, registermodel);
                    activityLauncher.launch(i,(activityResult -> {
                        Intent data = activityResult.getData();
                        if (data != null) {
                            boolean isProfileupdated = data.getBooleanExtra(Constant.IS_UPDATED, false);
                    // Overwrites the flag with this result, so a later false result clears an
                    // earlier true.
                    IsProfileUpdated = isProfileupdated;
                    RegisterModel registerModel = data.getParcelableExtra(Constant.REGISTER_MODEL);
                    if (isProfileupdated) {

                        // Only photourl is taken from the returned model; the other fields of
                        // registermodel stay as they were.
                        registermodel.setPhotourl(registerModel.getPhotourl());
                        AppPref.setUserProfile(context, registermodel);
                        setupImageData(registermodel.getPhotourl());
                    }
                    }
                    }));
                }
            }
        });
        // Opens the comment list for this email and refreshes the counters if the screen reports a
        // change.
        binding.llComment.setOnClickListener(view -> {
            Intent i = new Intent(ProfileActivity.this, ActivityComments.class);
            i.putExtra("email", Email);
            activityLauncher.launch(i,(activityResult -> {
                Intent data = activityResult.getData();
                if (data != null) {
                    boolean isChange = data.getBooleanExtra("IS_CHANGE", false);
                    if (isChange) {
                        Getprofileinfo();
                    }
                }
            }));
        });
        // Type "1" is sent from the post row and "3" from the bookmark row; ActivityPostView reads
        // the value.
        binding.llPost.setOnClickListener(view -> {
            StartActivity("1");
        });
        binding.llBookmark.setOnClickListener(view -> {
            StartActivity("3");
        });

        // Logout runs only when a saved profile exists: it signs out, then opens LoginActivity
        // with "SignOut" true and ignores the result.
        binding.BtnLogOut.setOnClickListener(view -> {
            if (AppPref.getUserProfile(context) != null) {
                signIn.signOut(false);
                Intent intent = new Intent(ProfileActivity.this, LoginActivity.class);
                intent.putExtra("SignOut", true);
                activityLauncher.launch(intent, activityResult -> {});
            }
        });
    }

    /**
     * Asks for confirmation, then deletes the account using the saved token and email. On status
     * "true" it signs out and opens LoginActivity; otherwise it shows the server message. Offline,
     * or with no saved profile, OK only closes the dialog.
     */
    public void deleteAccount() {
        final DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ProfileActivity.this), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        binding.txtDelete.setText("Are you sure,you want to delete this account ?");
        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                RegisterModel registerModel;
                if (AppPref.getUserProfile(context) != null) {
                    if (Constant.isInternetConnection(context)) {
                        // Inside this dialog listener, the local binding is the dialog's, so the
                        // activity loader needs ProfileActivity.this.binding.
                        ProfileActivity.this.binding.progressLoader.setVisibility(View.VISIBLE);
                        registerModel = AppPref.getUserProfile(context);
                       Removeaccount removeaccount = new Removeaccount(registerModel.getToken(), registerModel.getUser_email());

                        Call<statusmodel> call = mAPIService.deleteUserAccount(removeaccount);
                        try {

                            call.enqueue(new Callback<statusmodel>() {
                                @Override
                                public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                                    ProfileActivity.this.binding.progressLoader.setVisibility(View.GONE);
                                    if (response.body() != null && response.body().getStatus().equals("true")) {
                                        signIn.signOut(false);
                                        Intent intent = new Intent(ProfileActivity.this, LoginActivity.class);
                                        intent.putExtra("SignOut", true);
                                        startActivity(intent);
                                    } else if (response.body() != null) {
                                        // A body with a non-"true" status shows the server's
                                        // message; a null body shows nothing beyond hiding the
                                        // loader.
                                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<statusmodel> call, Throwable t) {
                                    ProfileActivity.this.binding.progressLoader.setVisibility(View.GONE);
                                    Toast.makeText(context, "No User account found", Toast.LENGTH_SHORT).show();
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        binding.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Sends the edited fields, taking email and token from AppPref and everything else from
     * registermodel. The request assumes a saved profile, which holds because the edit button
     * appears only on the owner's profile.
     */
    private void UpdateProfile() {
        if (Constant.isInternetConnection(context)) {
            // escapeJava turns control characters and quotes into escape sequences, so a bio line
            // break becomes the two characters backslash and n. AppPref keeps the unescaped text.
            String bio = StringEscapeUtils.escapeJava(registermodel.getUser_bio());
            RegisterModel registerModel = new RegisterModel(AppPref.getUserProfile(context).getUser_email()
                    , registermodel.getUser_name()
                    , registermodel.getPhotourl()
                    , registermodel.getLogin_from()
                    , registermodel.getUser_phone()
                    , bio
                    , AppPref.getUserProfile(context).getToken());

            binding.progressLoader.setVisibility(View.VISIBLE);
            Call<statusmodel> call = mAPIService.UpdateProfile(registerModel);
            try {

                call.enqueue(new Callback<statusmodel>() {
                    @Override
                    public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                        if (response.body() != null && response.body().getStatus().equals("true")) {
                            // Marks the change so onBackPressed reports IS_UPDATED true; the saved
                            // copy and the view update only on success.
                            IsProfileUpdated = true;
                            AppPref.setUserProfile(context, registermodel);

                            SetData();
                        }

                        binding.progressLoader.setVisibility(View.GONE);


                    }

                    @Override
                    public void onFailure(Call<statusmodel> call, Throwable t) {
                        binding.progressLoader.setVisibility(View.GONE);

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else
        {
            Constant.toastShort(context,getString(R.string.network_unavailable));
        }
    }
    /**
     * Reported as IS_UPDATED in the back-press result; set by the photo-edit result and by a
     * successful UpdateProfile.
     */
    boolean IsProfileUpdated = false;

    /**
     * Handles results delivered by request code: 107 applies a returned photo as the photo
     * launcher callback does, and 1055 refreshes the counters on "IS_CHANGE".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 107) {
            if (data != null) {
                boolean isProfileupdated = data.getBooleanExtra(Constant.IS_UPDATED, false);
                IsProfileUpdated = isProfileupdated;
                RegisterModel registerModel = data.getParcelableExtra(Constant.REGISTER_MODEL);
                if (isProfileupdated) {

                    registermodel.setPhotourl(registerModel.getPhotourl());
                    AppPref.setUserProfile(context, registermodel);
                    setupImageData(registermodel.getPhotourl());
                }
            }
        }
        else if(requestCode == 1055)
        {
            if(data != null)
            {
                boolean isChange = data.getBooleanExtra("IS_CHANGE",false);
                if(isChange)
                {
                    Getprofileinfo();
                }
            }
        }
    }


    /**
     * Opens ActivityPostView for this email with the given type and refreshes the counters when
     * the screen returns "IS_CHANGE" true.
     */
    public void StartActivity(String type) {
        Intent i = new Intent(ProfileActivity.this, ActivityPostView.class);
        i.putExtra("type", type);
        i.putExtra("email", Email);
        activityLauncher.launch(i,(activityResult -> {
            Intent data = activityResult.getData();
            if (data != null) {
                boolean isChange = data.getBooleanExtra("IS_CHANGE", false);
                if (isChange) {
                    Getprofileinfo();
                }
            }
        }));
    }


    /**
     * Unlike SetData, this loads the URL without an emptiness check.
     */
    private void setupImageData(String photourl) {
        Glide.with(context).load(photourl).placeholder(R.drawable.user_profile).into(binding.profileImage);
    }

    /**
     * Returns result code 107. For the owner it sends IS_UPDATED, the model and SignOut; with no
     * saved profile it sends SignOut only; for another user's profile, no result is set.
     */
    @Override
    public void onBackPressed() {
        if (AppPref.getUserProfile(context) != null) {
            if (Email.equals(AppPref.getUserProfile(context).getUser_email())) {
                Intent intent = new Intent();
                intent.putExtra(Constant.IS_UPDATED, IsProfileUpdated);
                intent.putExtra(Constant.REGISTER_MODEL, registermodel);
                intent.putExtra("SignOut", IsSignOut);
                setResult(107, intent);
            }
        }
        // A separate check: when signed in but viewing someone else's profile, neither branch
        // runs.
        if (AppPref.getUserProfile(context) == null)
        {
            Intent intent = new Intent();
            intent.putExtra("SignOut", IsSignOut);
            setResult(107, intent);
        }
        finish();
    }

    /**
     * Reloads the screen for the new intent; getIntent() still returns the first intent because
     * setIntent is not called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Getdata(intent);
    }


    /**
     * The DataFetch callback is empty, so credential data from LoginConstance has no effect on
     * this screen.
     */
    @Override
    public void getResponse(String idToken,String id,String displayName,Uri profilePictureUri) {

    }
}
