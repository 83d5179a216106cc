/*
 * Signs a user in with Google credentials against the app's backend and signs them out again.
 * handleSignInResult encrypts the token and builds a RegisterModel, and GoogleSinIn posts it
 * asynchronously through Retrofit. On success the returned profile goes into AppPref, the
 * listener's onSuccess gets the current type, and the hosting LoginActivity or AllDesireActivity
 * is updated. Failure paths either report onFailed or go through signOut. signOut clears the
 * stored profile, notifies the listener, closes ProfileActivity and delegates to
 * LoginConstance.logout(), so the listener and LoginConstance must be set before these calls.
 */
package com.ralvilia.manifest.anything.util;

import android.app.Activity;
import android.net.Uri;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.LoginActivity;
import com.ralvilia.manifest.anything.activity.ProfileActivity;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.data.post.model.statusmodel;
import com.ralvilia.manifest.anything.fragment.ThoughtFragment;
import com.ralvilia.manifest.anything.other.LoginConstance;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignIn {

    public static final int REQUEST_CODE_USER_PROFILE =102;
    OnLoginListner onLoginListner;
    public static final int postLike=1;
    public static final int postComment=2;


    /**
     * Set through setType and handed back unchanged to onSuccess. It stays 0 if setType is never
     * called.
     */
    int type;
    /**
     * The field name matches the class name, so the declaration spells out the fully qualified
     * type. signIn and signOut call through this field, so it has to come from one of the longer
     * constructors.
     */
    com.ralvilia.manifest.anything.other.LoginConstance LoginConstance;

    Activity activity;
    ThoughtFragment thoughtFragment;

    /**
     * Sets only the activity. setOnLoginListner can supply the listener later, but signIn and
     * signOut also need LoginConstance, which only the longer constructors set.
     */
    public SignIn(Activity activity) {
        this.activity = activity;
    }
    public void setOnLoginListner(OnLoginListner onLoginListner) {
        this.onLoginListner = onLoginListner;
    }
    public SignIn(Activity activity,  OnLoginListner onLoginListner, com.ralvilia.manifest.anything.other.LoginConstance LoginConstance) {
        this.activity = activity;
        this.onLoginListner = onLoginListner;
        this.LoginConstance = LoginConstance;

    }

    public SignIn(Activity activity,  ThoughtFragment thoughtFragment,OnLoginListner onLoginListner, com.ralvilia.manifest.anything.other.LoginConstance LoginConstance) {
        this.activity = activity;
        this.thoughtFragment = thoughtFragment;
        this.onLoginListner = onLoginListner;
        this.LoginConstance = LoginConstance;

    }


    public void setType(int type){
        this.type=type;
    }

    public void signIn(){
        LoginConstance.loginClick();
    }
    /**
     * isSignOut only reaches onSignOut. Every failure path in this class passes false. Saving a
     * null profile is what removes the stored login.
     */
    public  void signOut(final boolean isSignOut){
        AppPref.setUserProfile(activity,null);
        Constant.toastShort(activity, activity.getString(R.string.signout));

        onLoginListner.onSignOut(isSignOut);
        if(activity instanceof ProfileActivity){
            ((ProfileActivity)activity).IsSignOut=true;
            ((ProfileActivity) activity).onBackPressed();
        }
        LoginConstance.logout();
    }

    public static final String USER_NOT_FOUND = "user not found";
    /**
     * Matched against the server message after trimming and ignoring case.
     */
    public static final String EMAIL_NOT_ACTIVE = "email not active";
    /**
     * enqueue returns at once and the result arrives in one of the callbacks. The surrounding
     * try/catch covers only the enqueue call, not the callback code.
     */
    public void GoogleSinIn(final RegisterModel registermodel) {
        Call<statusmodel> statusmodel= ApiUtils.getAPIService().GoogleLogin(registermodel);
        try {
            statusmodel.enqueue(new Callback<statusmodel>() {
                @Override
                public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                    if(response!=null && response.body()!=null){
                        // The server sends its status as a string, so anything other than "true"
                        // in any case counts as not logged in.
                        if(response.body().getStatus().equalsIgnoreCase("true")){
                            Constant.toastShort(activity, activity.getString(R.string.txt_loggedIn));
                            RegisterModel RegisterModel=response.body().getData();
                            // The stored profile keeps the token that was sent in the request, not
                            // whatever token field the response carried.
                            RegisterModel.setToken(registermodel.getToken());
                            AppPref.setUserProfile(activity, RegisterModel);
                            onLoginListner.onSuccess(type);

                            // The listener is notified before the activity-specific steps.
                            // LoginActivity is flagged and closed through a back press, and
                            // AllDesireActivity refreshes its profile display instead.
                            if(activity instanceof LoginActivity){
                                ((LoginActivity)activity).IsSignIn=true;
                                ((LoginActivity) activity).onBackPressed();
                            }
                            if(activity instanceof AllDesireActivity){
                                ((AllDesireActivity) activity).SetProfile();
                            }
                        }
                        else {
                            // An inactive email shows its own toast and then signs out, which
                            // calls onSignOut but not onFailed. Any other failure message only
                            // calls onFailed and leaves the stored profile untouched.
                            if(response.body().getMessage().trim().equalsIgnoreCase(EMAIL_NOT_ACTIVE)) {
                                Constant.toastShort(activity, activity.getString(R.string.email_not_active));
                                signOut(false);
                            }
                            else {
                                onLoginListner.onFailed();
                            }
                        }
                    }
                    else {
                        // A missing response or body is treated like a rejected login: the profile
                        // is cleared and the failure is reported.
                        signOut(false);
                        onLoginListner.onFailed();
                    }
                }

                @Override
                public void onFailure(Call<statusmodel> call, Throwable t) {
                    // A network or conversion error ends the same way as an empty response.
                    signOut(false);
                    onLoginListner.onFailed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void handleSignInResult(String token, String Email,String Username,Uri uri) {
        try {

            // The incoming token is joined to Constant.token with a hyphen, then encrypted with a
            // freshly generated key. The encrypted result replaces the parameter.
            token = Constant.encryptMsg(Constant.token+"-" + token, Constant.generateKey());
            // Any exception here or in the encryption, including one from a null uri, ends in
            // onFailed, and no request is sent.
            RegisterModel RegisterModel = new RegisterModel(Email, Username, uri.toString(), token, "google");

            GoogleSinIn(RegisterModel);

        } catch (Exception e) {
            onLoginListner.onFailed();
        }
    }



    /**
     * onSuccess and onFailed report the backend login result. onSignOut fires from every signOut
     * call.
     */
    public interface OnLoginListner{
        void onSuccess(int type);
        void onFailed();
        void onSignOut(boolean isSignOut);
    }
}
