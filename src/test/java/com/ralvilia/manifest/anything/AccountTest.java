/*
 * Robolectric tests that drive the app's account screens (sign-up, log-in, password reset, profile
 * counts and editing, profile photo, sign-out and account deletion) against the local server that
 * TestServer starts before each test. Each test works through the real views: type fills fields,
 * send clicks a button and waits for its progress view to hide, and next checks which screen was
 * started. Results are checked in three places: the latest toast, the profile stored through
 * AppPref, and the server's own data, read with call as another client would. Most tests first
 * sign up through SignUpActivity and clear the stored profile when they need a signed-out app. The
 * open, await, idle and returnTo helpers come from the static TestScreens import.
 */
package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralvilia.manifest.anything.TestScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.EditProfileActivity;
import com.ralvilia.manifest.anything.activity.ForgotPassActivity;
import com.ralvilia.manifest.anything.activity.LoginActivity;
import com.ralvilia.manifest.anything.activity.ProfileActivity;
import com.ralvilia.manifest.anything.activity.SignUpActivity;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.ImageCompressionAsyncTask;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import stubs.server.AppServer;

/** Accounts, profile and photo against the replacement of the app's server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** The email is new in each run: the server's mail log is shared by every run on this machine. */
    static final String NAME = "Ann Lee", EMAIL = "ann" + ProcessHandle.current().pid() + "@example.com", PASSWORD = "secret1";
    /**
     * Application context used for string resources, AppPref reads and the cache folder that
     * picked images are written to.
     */
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Base URL from TestServer.start. call and the photo URL check append a path straight to it
     * with no separator.
     */
    String server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test has the server's address before it opens a screen.
        server = TestServer.start();
    }

    /** The next activity a screen started; it must be of type. */
    static Intent next(Activity activity, Class<?> type) {
        // getNextStartedActivity removes the intent from the queue, so a second next call sees the
        // following start. If nothing was started, intent is null and the test fails at
        // getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void type(Object screen, int id, String text) {
        // screen must be a Dialog, such as the profile edit dialog, or an Activity. Any other
        // object fails the cast to Activity.
        EditText field = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
        field.setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a text view under view shows text. */
    static boolean shows(View view, String text) {
        // Depth-first search with an exact match on the whole text. It is used where the test
        // checks a name without knowing the id of the view that shows it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    static boolean visible(Activity activity, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static boolean placeholder(ImageView view) {
        // True only while the view's drawable was created from the user_profile resource. Once a
        // loaded photo replaces it, this is false.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.user_profile;
    }

    static String toast() {
        // The latest toast of the whole test. A step that shows no toast leaves the earlier text
        // in place, which is why some tests await a specific text instead of reading it once.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a button that sends a request and waits until its progress view is hidden again. */
    static void send(Activity activity, int button, int progress) {
        activity.findViewById(button).performClick();
        // If the progress view was never shown, for example when the screen refuses input before
        // sending, the condition is already true and this returns at once.
        await(() -> !visible(activity, progress));
    }

    /** Signs up through SignUpActivity, which stores the new user's profile (signed in). */
    static SignUpActivity signUp(Intent intent, String name, String email, String password) {
        // With a null intent the screen is opened on its own; the first test passes the intent
        // that LoginActivity started, so returnTo can deliver the result.
        SignUpActivity signUp = open(SignUpActivity.class, intent);
        type(signUp, R.id.et_name, name);
        type(signUp, R.id.et_email, email);
        type(signUp, R.id.et_password, password);
        send(signUp, R.id.ll_create, R.id.progress);
        return signUp;
    }

    static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        // Returns once the progress view hides. Steps that run after the log-in answer, such as
        // finishing the screen, need their own await.
        send(login, R.id.llSign_in, R.id.progress);
    }

    /** The OTP of the latest "mail" the server wrote for email. */
    static String mailedOtp(String email) throws Exception {
        // The whole log is read on each call, and it grows with every run on the machine.
        List<String> lines = Files.readAllLines(Paths.get(AppServer.MAIL_LOG));
        // Scans from the end, so a newer OTP for the same address wins over earlier ones.
        for (int i = lines.size() - 1; i >= 0; i--) {
            // The prefix includes the colon after the address, so a longer address that starts
            // with this one does not match. Splitting "MAIL to a@b: OTP 123456" on spaces gives
            // MAIL, to, a@b:, OTP, 123456, and index 4 is the code.
            if (lines.get(i).startsWith("MAIL to " + email + ": OTP ")) return lines.get(i).split(" ")[4];
        }
        throw new AssertionError("no mail to " + email);
    }

    /** Posts a JSON body to the server, as another client would. */
    JsonObject call(String path, String... keysAndValues) throws Exception {
        JsonObject body = new JsonObject();
        // Arguments are read in key/value pairs, and every value is sent as a JSON string. An odd
        // count throws ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        // setDoOutput makes HttpURLConnection send the body as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on a 4xx or 5xx status, so an error answer fails the calling test
        // instead of returning JSON.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static int httpGet(String url) throws Exception {
        // Reads only the status code. The photo test expects 200 while the photo exists and 404
        // after removal.
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    static void offline() {
        // With no active network, Constant.isInternetConnection returns false, so screens that
        // check it show network_unavailable instead of sending.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Picks an 800x1200 image on the photo screen and crops it (the crop screen can't run here: its output is the image). */
    File pickAndCrop(EditProfileActivity edit) throws Exception {
        edit.findViewById(R.id.ll_add).performClick();
        // The add button must start the document picker; the assertion fails if it starts anything
        // else.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(800, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file as the picker's result, and idle then lets the screen start the
        // crop screen.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        Intent crop = shadowOf(edit).getNextStartedActivity();
        // The crop intent names the file it expects the cropped image in.
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Files.copy fails if that file already exists, so each call relies on the screen giving a
        // new output URI.
        Files.copy(picked.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The done button shows only after the cropped image has been handled, so the caller can
        // send at once.
        await(() -> visible(edit, R.id.done));
        return picked;
    }

    @Test
    public void signUpStoresUserAndSignsInAndSameEmailIsRefused() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.ll_signup).performClick();
        Intent started = next(login, SignUpActivity.class);
        // The intent that LoginActivity started is passed on, so returnTo can hand
        // SignUpActivity's result back to it.
        SignUpActivity signUp = signUp(started, NAME, EMAIL, PASSWORD);
        assertEquals(app.getString(R.string.txt_successfull), toast());
        assertTrue(signUp.isFinishing());
        assertEquals(NAME, AppPref.getUserProfile(app).getUser_name());
        assertEquals(EMAIL, AppPref.getUserProfile(app).getUser_email());
        returnTo(login, started, signUp);
        assertTrue(login.isFinishing());
        // LoginActivity passes the sign-up on to its own caller by finishing with SIGN_IN set to
        // true.
        assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("SIGN_IN", false));

        // A second sign-up with the same email and other details must be refused, with the screen
        // left open.
        SignUpActivity again = signUp(null, "Other", EMAIL, "other12");
        assertEquals(app.getString(R.string.already_signin), toast());
        assertFalse(again.isFinishing());
        // The server still holds the first user's name, so the refused sign-up changed nothing.
        assertEquals(NAME, call("getUserProfile", "user_email", EMAIL).getAsJsonObject("data").get("user_name").getAsString());
    }

    @Test
    public void logInFetchesProfileIntoDrawerAndWrongPasswordIsRefused() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        // Clears the stored profile so the app behaves as signed out while the account stays on
        // the server.
        AppPref.setUserProfile(app, null);
        AllDesireActivity main = open(AllDesireActivity.class, null);
        assertEquals("Tap to Login", text(main, R.id.Txt_name));
        // Drops the screens started while the main screen opened, so next sees the start from the
        // profile click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.llProfile).performClick();
        Intent started = next(main, LoginActivity.class);
        LoginActivity login = open(LoginActivity.class, started);

        logIn(login, EMAIL, "wrong12");
        assertEquals(app.getString(R.string.check_email), toast());
        // A refused log-in stores no profile.
        assertNull(AppPref.getUserProfile(app));

        logIn(login, EMAIL, PASSWORD);
        // The screen finishes only after the profile is fetched, which comes after the progress
        // view hides.
        await(login::isFinishing);
        assertEquals(NAME, AppPref.getUserProfile(app).getUser_name());
        returnTo(main, started, login);
        assertEquals(NAME, text(main, R.id.Txt_name));
        assertEquals(EMAIL, text(main, R.id.Txt_email));
        assertTrue(visible(main, R.id.Txt_email));
    }

    @Test
    public void googleSignInRunsUpToCredentialManagersAnswer() throws Exception {
        // No credential service and no Google provider here: Credential Manager answers with a GetCredentialException.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.llsignin_with_google).performClick();
        // The failure is seen only through the log line that the sign-in code writes when
        // Credential Manager answers with an error.
        await(() -> ShadowLog.getLogsForTag("SHIVA_TAG").stream().anyMatch(l -> l.msg.startsWith("Fail to get credential")));
        assertNull(AppPref.getUserProfile(app));
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordSendsVerifiesResetsAndNewPasswordLogsIn() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        AppPref.setUserProfile(app, null);
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.txt_forgot_password).performClick();
        ForgotPassActivity forgot = open(ForgotPassActivity.class, next(login, ForgotPassActivity.class));

        type(forgot, R.id.et_email, EMAIL);
        // The same ll_send button moves the screen through three steps: email, then OTP, then new
        // password. Each visible panel shows which step it is on.
        send(forgot, R.id.ll_send, R.id.progressLoader);
        assertTrue(visible(forgot, R.id.ll_OTP));
        type(forgot, R.id.et_otp, mailedOtp(EMAIL));
        send(forgot, R.id.ll_send, R.id.progressLoader);
        assertTrue(visible(forgot, R.id.ll_newpass));
        type(forgot, R.id.etnewPass, "newpass1");
        type(forgot, R.id.etconfirmpas, "newpass1");
        send(forgot, R.id.ll_send, R.id.progressLoader);
        assertEquals("Password Changed Successfully", toast());
        assertTrue(forgot.isFinishing());

        // The log-in screen is still open under the reset screen, so it is reused to check that
        // the old password is now refused.
        logIn(login, EMAIL, PASSWORD);
        assertEquals(app.getString(R.string.check_email), toast());
        logIn(login, EMAIL, "newpass1");
        await(login::isFinishing);
        assertEquals(NAME, AppPref.getUserProfile(app).getUser_name());
    }

    /** The server refuses an unknown email, a wrong OTP and an expired one; the screen stays on its step. */
    @Test
    public void forgotPasswordRefusesUnknownEmailWrongAndExpiredOtp() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        ForgotPassActivity forgot = open(ForgotPassActivity.class, null);
        type(forgot, R.id.et_email, "nobody@example.com");
        send(forgot, R.id.ll_send, R.id.progressLoader);
        assertEquals("Please Enter Valid Email", toast());
        // An unknown email keeps the screen on its email step.
        assertTrue(visible(forgot, R.id.ll_Email));

        type(forgot, R.id.et_email, EMAIL);
        send(forgot, R.id.ll_send, R.id.progressLoader);
        String otp = mailedOtp(EMAIL);
        // Picks a code sure to differ from the mailed one: if the mail holds 000000, 111111 is
        // typed instead.
        type(forgot, R.id.et_otp, otp.equals("000000") ? "111111" : "000000");
        send(forgot, R.id.ll_send, R.id.progressLoader);
        assertEquals("Otp expire or check user", toast());
        assertTrue(visible(forgot, R.id.ll_OTP));

        // A zero lifetime makes each new OTP expire as soon as it is issued.
        AppServer.setOtpTtlMillis(0);
        ForgotPassActivity late = open(ForgotPassActivity.class, null);
        type(late, R.id.et_email, EMAIL);
        send(late, R.id.ll_send, R.id.progressLoader);
        // Waits a few milliseconds so the check comes strictly after the issue time and cannot
        // pass at the boundary.
        Thread.sleep(5);
        type(late, R.id.et_otp, mailedOtp(EMAIL));
        send(late, R.id.ll_send, R.id.progressLoader);
        assertEquals("Otp expire or check user", toast());
        assertTrue(visible(late, R.id.ll_OTP));
    }

    @Test
    public void profileShowsServerCountsAndEditComesBackFromServer() throws Exception {
        // Bob is registered straight on the server, so the app's stored profile stays Ann's.
        call("simple_login_Register", "user_name", "Bob", "user_email", "bob@example.com", "password", "p", "token", "t");
        signUp(null, NAME, EMAIL, PASSWORD);
        String token = AppPref.getUserProfile(app).getToken();
        String post = call("insert_posts", "user_email", EMAIL, "token", token, "text", "Hello")
                .getAsJsonObject("data").get("postid").getAsString();
        call("insert_comments", "user_email", EMAIL, "token", token, "qid", post, "text", "Nice");
        call("insert_comments", "user_email", EMAIL, "token", token, "qid", post, "text", "Again");
        // Bob bookmarks Ann's post, so Ann's bookmark count stays 0 while Bob's becomes 1.
        call("insert_bookmark", "user_email", "bob@example.com", "token", "t", "postid", post);

        AllDesireActivity main = open(AllDesireActivity.class, null);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.llProfile).performClick();
        Intent started = next(main, ProfileActivity.class);
        ProfileActivity profile = open(ProfileActivity.class, started);
        // The counts load after the screen opens, so the test waits for the comment count before
        // reading the others.
        await(() -> "2".equals(text(profile, R.id.txt_totol_comment)));
        assertEquals("1", text(profile, R.id.txt_totol_post));
        assertEquals("0", text(profile, R.id.txt_totol_bookmark));

        profile.findViewById(R.id.edit).performClick();
        // The edit button opens a dialog, not a screen, so type is given the Dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_name, "Ann Smith");
        type(dialog, R.id.et_phone, "555 0100");
        type(dialog, R.id.et_bio, "Dreamer");
        dialog.findViewById(R.id.ll_ok).performClick();
        await(() -> !visible(profile, R.id.progressLoader));
        // The edit is checked on the server, not only in the views.
        JsonObject stored = call("getUserProfile", "user_email", EMAIL).getAsJsonObject("data");
        assertEquals("Ann Smith", stored.get("user_name").getAsString());
        assertEquals("555 0100", stored.get("user_phone").getAsString());
        assertEquals("Dreamer", stored.get("user_bio").getAsString());
        profile.onBackPressed();
        returnTo(main, started, profile);
        // The drawer refreshes from the stored profile after the profile screen returns.
        assertEquals("Ann Smith", text(main, R.id.Txt_name));

        // The email extra selects whose profile is shown. For another user the counts are that
        // user's, and the edit button is hidden.
        ProfileActivity bob = open(ProfileActivity.class, new Intent(app, ProfileActivity.class).putExtra("email", "bob@example.com"));
        await(() -> "1".equals(text(bob, R.id.txt_totol_bookmark)) && shows(bob.getWindow().getDecorView(), "Bob"));
        assertEquals("0", text(bob, R.id.txt_totol_post));
        assertFalse(visible(bob, R.id.edit));
    }

    @Test
    public void photoIsUploadedShownAndRemoved() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        ProfileActivity profile = open(ProfileActivity.class, new Intent(app, ProfileActivity.class).putExtra("email", EMAIL));
        profile.findViewById(R.id.img_profile).performClick();
        Intent editIntent = next(profile, EditProfileActivity.class);
        EditProfileActivity edit = open(EditProfileActivity.class, editIntent);
        pickAndCrop(edit);

        send(edit, R.id.done, R.id.progressLoader);
        assertEquals("Profile Updated", toast());
        returnTo(profile, editIntent, edit);
        String url = AppPref.getUserProfile(app).getPhotourl();
        // The uploaded photo is served by the same server under photos/, and the stored profile
        // keeps the full URL.
        assertTrue(url, url.startsWith(server + "photos/"));
        assertEquals(200, httpGet(url));
        ImageView shown = profile.findViewById(R.id.profile_image);
        // The photo is loaded asynchronously, so the test waits until a bitmap replaces the
        // placeholder.
        await(() -> shown.getDrawable() instanceof BitmapDrawable && !placeholder(shown));

        profile.findViewById(R.id.img_profile).performClick();
        editIntent = next(profile, EditProfileActivity.class);
        EditProfileActivity remove = open(EditProfileActivity.class, editIntent);
        send(remove, R.id.ll_Remove, R.id.progressLoader);
        assertEquals("Profile Removed", toast());
        returnTo(profile, editIntent, remove);
        // Removal leaves an empty photo URL, both in the stored profile and on the server.
        assertEquals("", AppPref.getUserProfile(app).getPhotourl());
        assertEquals("", call("getUserProfile", "user_email", EMAIL).getAsJsonObject("data").get("photourl").getAsString());
        // The old URL answers 404, so the photo file itself is gone from the server.
        assertEquals(404, httpGet(url));
        await(() -> placeholder(shown));
    }

    @Test
    public void signOutClearsStoredProfile() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        AllDesireActivity main = open(AllDesireActivity.class, null);
        assertEquals(NAME, text(main, R.id.Txt_name));
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.llProfile).performClick();
        Intent started = next(main, ProfileActivity.class);
        ProfileActivity profile = open(ProfileActivity.class, started);
        profile.findViewById(R.id.Btn_LogOut).performClick();
        // Lets the sign-out work queued on the main looper run before the stored profile is
        // checked.
        idle();
        assertNull(AppPref.getUserProfile(app));
        assertEquals(app.getString(R.string.signout), toast());
        assertTrue(profile.isFinishing());
        returnTo(main, started, profile);
        assertEquals("Tap to Login", text(main, R.id.Txt_name));
        // Signed out, the drawer shows the log-in prompt and hides the email line.
        assertFalse(visible(main, R.id.Txt_email));
    }

    @Test
    public void deleteAccountRemovesUserSoLoginFails() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        ProfileActivity profile = open(ProfileActivity.class, new Intent(app, ProfileActivity.class).putExtra("email", EMAIL));
        profile.findViewById(R.id.btnDeleteAc).performClick();
        // Confirms in the dialog that the delete button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        await(() -> AppPref.getUserProfile(app) == null);
        // After deletion the profile screen starts the log-in screen.
        LoginActivity login = open(LoginActivity.class, next(profile, LoginActivity.class));
        logIn(login, EMAIL, PASSWORD);
        assertEquals("user not found", toast());
        assertNull(AppPref.getUserProfile(app));
    }

    /** An error status fails the log-in and each password-reset step with the screen still usable. */
    @Test
    public void errorStatusFailsLogInAndPasswordResetSteps() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // whileServerFails makes the server answer 500 while the block runs.
        TestServer.whileServerFails(500, () -> logIn(login, EMAIL, PASSWORD));
        assertEquals(app.getString(R.string.failedToPost), toast());
        assertFalse(login.isFinishing());

        ForgotPassActivity forgot = open(ForgotPassActivity.class, null);
        type(forgot, R.id.et_email, EMAIL);
        TestServer.whileServerFails(500, () -> send(forgot, R.id.ll_send, R.id.progressLoader));
        // A failed send keeps the reset screen on its email step.
        assertTrue(visible(forgot, R.id.ll_Email));

        // No sign-up has happened in this test, so the user is registered straight on the server
        // before an OTP can be mailed.
        call("simple_login_Register", "user_name", NAME, "user_email", EMAIL, "password", "p", "token", "t");
        send(forgot, R.id.ll_send, R.id.progressLoader);
        type(forgot, R.id.et_otp, mailedOtp(EMAIL));
        TestServer.whileServerFails(500, () -> send(forgot, R.id.ll_send, R.id.progressLoader));
        assertTrue(visible(forgot, R.id.ll_OTP));
        // After the failed OTP check the send button must still accept clicks.
        assertTrue(forgot.findViewById(R.id.ll_send).isClickable());

        // The server came back empty: the user and an OTP again, as another client would ask.
        call("simple_login_Register", "user_name", NAME, "user_email", EMAIL, "password", "p", "token", "t");
        call("forgetPassword", "user_email", EMAIL);
        type(forgot, R.id.et_otp, mailedOtp(EMAIL));
        send(forgot, R.id.ll_send, R.id.progressLoader);
        type(forgot, R.id.etnewPass, "newpass1");
        type(forgot, R.id.etconfirmpas, "newpass1");
        TestServer.whileServerFails(500, () -> send(forgot, R.id.ll_send, R.id.progressLoader));
        // The last step fails with its own toast and the screen stays open for another try.
        assertEquals("Password Reset Failed", toast());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void errorStatusLeavesPhotoScreenOpen() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        EditProfileActivity edit = open(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class).putExtra(Constant.REGISTER_MODEL, AppPref.getUserProfile(app)));
        pickAndCrop(edit);
        TestServer.whileServerFails(500, () -> {
            // Both the upload and the removal get a 500, and neither may close the screen.
            send(edit, R.id.done, R.id.progressLoader);
            send(edit, R.id.ll_Remove, R.id.progressLoader);
        });
        assertFalse(edit.isFinishing());
    }

    /** A photo that can't be written (a file stands where the profile folder goes) reaches the listener as "". */
    @Test
    public void photoThatCannotBeWrittenGivesEmptyPath() throws Exception {
        // The profile folder under the app's files folder, taken as the parent of a photo path.
        File folder = new File(Constant.getPathOfImage("x.jpg", app)).getParentFile();
        folder.getParentFile().mkdirs();
        // createNewFile succeeds only if nothing was at that path, so the test knows a plain file,
        // not a folder, now holds the name. profilePicStoreParent checks only exists(), which is
        // true for a file, so it skips mkdirs and no file can be created under that name.
        assertTrue(folder.createNewFile());
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A one-element array lets the listener lambda hand its result out of the callback.
        String[] path = new String[1];
        // No further call follows, so the constructor alone must start the compression.
        new ImageCompressionAsyncTask(app, Uri.fromFile(picked), image -> path[0] = image);
        // Waits until the listener has been called at all, whatever the path.
        await(() -> path[0] != null);
        assertEquals("", path[0]);
    }

    /** Counts and deletion of an account that the server no longer has, and another user's profile it never had. */
    @Test
    public void profileRequestsTheServerRefusesHideTheLoader() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        // Deletes the account straight on the server, so the app still holds a stored profile that
        // the server no longer knows.
        call("delete_user_account", "user_email", EMAIL, "token", AppPref.getUserProfile(app).getToken());
        ProfileActivity own = open(ProfileActivity.class, new Intent(app, ProfileActivity.class).putExtra("email", EMAIL));
        // The count request is refused, and the loader must still hide.
        await(() -> !visible(own, R.id.progressLoader));
        own.findViewById(R.id.btnDeleteAc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        // Deleting from the app now gets the server's refusal as a toast.
        await(() -> "user not found".equals(toast()));
        assertFalse(visible(own, R.id.progressLoader));

        // A profile of an email the server never had is refused, and the loader is hidden as well.
        ProfileActivity nobody = open(ProfileActivity.class, new Intent(app, ProfileActivity.class).putExtra("email", "nobody@example.com"));
        await(() -> "response failed".equals(toast()));
        assertFalse(visible(nobody, R.id.progressLoader));
    }

    /** The connection drops after the log-in answer: the back arrow still reports the sign-in; offline sign-up says so. */
    @Test
    public void lostConnectionLeavesSignInScreensUsable() throws Exception {
        signUp(null, NAME, EMAIL, PASSWORD);
        AppPref.setUserProfile(app, null);
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_email, EMAIL);
        type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.llSign_in).performClick();
        // The network goes away right after the click. The log-in request has already been sent,
        // but the fetch that follows sees no connection.
        offline();
        await(() -> app.getString(R.string.network_unavailable).equals(toast()));
        login.findViewById(R.id.iv_back).performClick();
        assertTrue(login.isFinishing());
        // Even without the fetched profile, the back arrow still finishes the screen with SIGN_IN
        // set.
        assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("SIGN_IN", false));

        AppPref.setUserProfile(app, null);
        // Still offline: signUp returns at once, because no progress view is shown.
        SignUpActivity signUp = signUp(null, "Other", "other@example.com", "other12");
        assertEquals(app.getString(R.string.network_unavailable), toast());
        // The create button stays enabled, so the user can try again once online.
        assertTrue(signUp.findViewById(R.id.ll_create).isEnabled());
        assertNull(AppPref.getUserProfile(app));
    }

    @Test
    public void signOutWithoutCredentialProviderSignsOut() throws Exception {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        signUp(null, NAME, EMAIL, PASSWORD);
        ProfileActivity profile = open(ProfileActivity.class, new Intent(app, ProfileActivity.class).putExtra("email", EMAIL));
        profile.findViewById(R.id.Btn_LogOut).performClick();
        idle();
        assertNull(AppPref.getUserProfile(app));
        assertTrue(profile.isFinishing());
        // Without a credential provider, the logout call fails and logs an error, yet the stored
        // profile is still cleared and the screen finishes.
        assertTrue(ShadowLog.getLogsForTag("SHIVA_TAG").stream().anyMatch(l -> l.msg.startsWith("Error while logging out")));
    }
}
