/*
 * Lets the user replace or remove their profile photo and returns the updated RegisterModel to the
 * caller. Picking a photo opens the system document picker and passes the chosen image to UCrop.
 * When a crop succeeds, ImageCompressionAsyncTask returns a local path that becomes ProfilePath
 * and is previewed. Done uploads that file as multipart with the stored email and token, while
 * remove sends the whole model. Either success deletes a cached image file, updates the model's
 * photo url, sets IsUpdated and leaves through onBackPressed, which returns result code 107.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.data.post.model.statusmodel;
import com.ralvilia.manifest.anything.databinding.ActivityEditProfileBinding;
import com.ralvilia.manifest.anything.interfaces.ImageListener;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.BetterActivityResult;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.ImageCompressionAsyncTask;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityEditProfileBinding binding;
    /**
     * Stays empty until a crop and compression finish; done does nothing while it is empty.
     */
    String ProfilePath = "";
    APIService mAPIService;
    Context context;
    RegisterModel registermodel;
    boolean IsUpdated = false;
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, when
     * registration for results must already have happened.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        context = this;
        Init();
        setUpToolbar();
        mAPIService = ApiUtils.getAPIService();
    }

    private void setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without calling setResult, so the caller gets neither IS_UPDATED nor
                // the model by this route.
                finish();
            }
        });
    }

    private void Init() {
        // The caller must supply REGISTER_MODEL, because the next statement reads registermodel
        // without a null check.
        if (getIntent().hasExtra(Constant.REGISTER_MODEL))
            registermodel = getIntent().getParcelableExtra(Constant.REGISTER_MODEL);
        Glide.with(context).load(registermodel.getPhotourl())
                .into(binding.profile);
        binding.done.setOnClickListener(this);
        binding.llAdd.setOnClickListener(this);
        binding.llRemove.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.done) {
            if (!(ProfilePath.equals(""))) {
                uploadImage(ProfilePath);
            }
        } else if (id == R.id.ll_add) {
            // Opens the system picker for any openable image type and asks for read permission on
            // the chosen uri.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    // Keeps read access to the picked uri beyond the picker's own grant.
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Each crop writes to the same sampleImg.jpg in the cache directory, and the
                    // result arrives in onActivityResult under UCrop.REQUEST_CROP.
                    UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "sampleImg.jpg")))
                            .start(EditProfileActivity.this);
                }
            });
        } else if (id == R.id.ll_Remove) {
            RemoveProfile();
        }
    }

    private void uploadImage(String image) {
        File file = new File(image);
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        // The file is sent under the form part name user_profile_image, with its own file name,
        // next to plain form fields for email and token.
        MultipartBody.Part body = MultipartBody.Part.createFormData("user_profile_image", file.getName(), requestFile);
        RequestBody userEmail = RequestBody.create(MultipartBody.FORM, AppPref.getUserProfile(context).getUser_email());
        RequestBody token = RequestBody.create(MultipartBody.FORM, AppPref.getUserProfile(context).getToken());

        Call<statusmodel> call = mAPIService.UpdateProfilePhoto(body, userEmail, token);
        binding.progressLoader.setVisibility(View.VISIBLE);
        try {
            call.enqueue(new Callback<statusmodel>() {
                @Override
                public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                    if (response.body() != null && response.body().getStatus().equals("true")) {
                        Constant.toastShort(context, "Profile Updated");
                        IsUpdated = true;
                        // Takes the text after the last slash, e.g. "/cache/img_1.jpg" gives
                        // "img_1.jpg". At this point the url still holds the local ProfilePath set
                        // in onImageCopy, so the name is that of the compressed file.
                        String imagefile = registermodel.getPhotourl().substring(registermodel.getPhotourl().lastIndexOf("/") + 1);
                        deleteImageFromPrivateFolder(Constant.getPathOfImage(imagefile, context));
                        // The model now carries the server's path, and onBackPressed returns that
                        // path to the caller.
                        registermodel.setPhotourl(response.body().getProfilepath());
                        onBackPressed();
                    }
                    // The loader hides on any response. An error status or a non-"true" status
                    // leaves the screen open without a message.
                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<statusmodel> call, Throwable t) {
                    binding.progressLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void RemoveProfile() {
        if (!Constant.isInternetConnection(context)) {
            Constant.toastShort(context, "Network Unavailable");
            return;
        }
        // The whole RegisterModel is sent as the request body, so its current photo url goes with
        // it.
        Call<statusmodel> call = mAPIService.RemoveProfile(registermodel);
        binding.progressLoader.setVisibility(View.VISIBLE);
        try {
            call.enqueue(new Callback<statusmodel>() {
                @Override
                public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                    if (response.body() != null && response.body().getStatus().equals("true")) {
                        Constant.toastShort(context, "Profile Removed");
                        String imagefile = registermodel.getPhotourl().substring(registermodel.getPhotourl().lastIndexOf("/") + 1);
                        deleteImageFromPrivateFolder(Constant.getPathOfImage(imagefile, context));
                        // An empty url marks the photo as removed in the model returned to the
                        // caller.
                        registermodel.setPhotourl("");
                        IsUpdated = true;
                        onBackPressed();
                    }
                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<statusmodel> call, Throwable t) {
                    binding.progressLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the file existed and was deleted; a missing file returns false
     * without any error.
     */
    public boolean deleteImageFromPrivateFolder(String imagepath) {
        File file = new File(imagepath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful UCrop result is handled, so a cancelled crop leaves ProfilePath and
        // the preview unchanged.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri croppedImageUri = UCrop.getOutput(data);
            new ImageCompressionAsyncTask(getApplicationContext(), croppedImageUri, new ImageListener() {
                @Override
                public void onImageCopy(String path) {
                    ProfilePath = path;
                    // The model takes the local path at once, so a back press before done returns
                    // this path with IsUpdated still false.
                    registermodel.setPhotourl(ProfilePath);
                    Glide.with(context).load(ProfilePath)
                            .into(binding.profile);
                    // Done becomes visible only once a compressed image path exists.
                    binding.done.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Both extras are always sent with result code 107, whether or not anything changed.
        Intent intent = new Intent();
        intent.putExtra(Constant.IS_UPDATED, IsUpdated);
        intent.putExtra(Constant.REGISTER_MODEL, registermodel);
        setResult(107, intent);
        finish();
    }
}
