/*
 * Hosts the app's main screen. Two fragments share one container, and the visible one is swapped
 * by the tab buttons. A side drawer routes to other screens, and its views call back into
 * onClick(View). Startup loads ads into public static fields and counters that other screens read
 * through LoadAd and BackPressedAd, and it queries billing to set or clear the stored pro flag. It
 * also chains the notification permission to an exact-alarm prompt. A Drive backup runs in order:
 * authorizePermission, then an access token, then fetchUserEmail on an io thread, then backupData,
 * then an upload on an io thread; the Rx work is tracked in one CompositeDisposable.
 */
package com.ralvilia.manifest.anything.activity;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.Database.AttractApp;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.backupRestore.BackupRestore;
import com.ralvilia.manifest.anything.backupRestore.BackupRestoreProgress;
import com.ralvilia.manifest.anything.backupRestore.OnBackupRestore;
import com.ralvilia.manifest.anything.backupRestore.RestoreRowModel;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.databinding.ActivityDrawerBinding;
import com.ralvilia.manifest.anything.databinding.DialogBackupRestoreBinding;
import com.ralvilia.manifest.anything.databinding.DialogFilterBinding;
import com.ralvilia.manifest.anything.fragment.DesireFragment;
import com.ralvilia.manifest.anything.fragment.ThoughtFragment;
import com.ralvilia.manifest.anything.other.LoginConstance;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AdsTwoButtonDialogListener;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.BetterActivityResult;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.SignIn;
import com.ralvilia.manifest.anything.util.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Views whose click listener is this activity land in onClick(View). EasyPermissions results
 * arrive through the PermissionCallbacks methods, and LoginConstance sign-in data arrives through
 * getResponse, which hands it to SignIn.
 */
public class AllDesireActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, LoginConstance.DataFetch {

    /**
     * Request code passed to EasyPermissions for the notification request and matched again in
     * onPermissionsGranted, so only that request continues to the exact-alarm prompt.
     */
    public static final int RC_NOTIFICATION = 1566;
    ActivityDrawerBinding binding;
    Context context;
    DesireFragment desireFragment;
    ThoughtFragment thoughtFragment;
    /**
     * Whichever of desireFragment or thoughtFragment is currently shown. showFragments compares
     * against it, and the add button and its result callbacks use it to decide which screen and
     * fragment they serve.
     */
    Fragment activeFragment;
    FragmentManager fm;
    /**
     * Set true when the user is pro or the desire native ad fails to load, and false before a load
     * starts. It is public static so it can be read outside this instance, with desireNativeAd
     * holding the ad itself.
     */
    public static boolean is_ad_failed;
    DialogFilterBinding filterBinding;
    public static boolean is_thought_ad_failed;
    LoginConstance loginConstance;

    /**
     * Static copy of the activity, set in onCreate before LoadAd runs, because the static LoadAd
     * has no other context to load with or to read the pro flag from.
     */
    public static Context mainContext;
    /**
     * Holds a loaded interstitial, or null when none is ready. It is cleared as soon as the ad
     * shows or fails to show, so one loaded ad is shown at most once, and BackScreen reloads only
     * while it is null.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd admob_interstitial;

    /**
     * Extra gate for the second rate dialog in onBackPressed. This class only ever sets it to
     * false, so it must be set true from outside before that dialog can appear.
     */
    public static boolean showRateUs;
    /**
     * Lets the billing callback, which may arrive late, check whether this activity still exists
     * and is not finishing before it queries purchases.
     */
    WeakReference<AllDesireActivity> weakReferenceAllDesire;
    /**
     * Set by each BackPressedAd call and invoked by BackScreen once the interstitial is dismissed,
     * fails or is skipped, so the caller can finish its own back navigation.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Registered during construction, before onCreate, because activity-result launchers must be
     * registered before the activity is started. It lets each launch carry its own result lambda.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    AllDesireActivity allDesireActivity;

    /**
     * At most one live ad per field: a newly loaded ad destroys the previous one first, and
     * onDestroy destroys and nulls both.
     */
    public static NativeAd desireNativeAd;
    public static NativeAd thoughtNativeAd;

    SignIn signIn;
    AppDatabase database;
    /**
     * Every Rx chain started here (email lookups and Drive uploads) is added to this, so onDestroy
     * can cancel pending results before they touch a dead activity.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Rebuilt by each backupData call for the chosen account and then used from the io thread
     * inside backupInDrive.
     */
    Drive driveService;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    public static AdManagerInterstitialAd adManagerInterstitialAd;


    /**
     * Receives the result of the Google consent screen, whether it was launched from
     * authorizePermission or after an upload asked for re-authorization. Only RESULT_OK with data
     * is parsed; anything else just logs.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            try {
                AuthorizationResult authorizationResult = Identity.getAuthorizationClient(this).getAuthorizationResultFromIntent(result.getData());
                // A granted result with no access token is silently ignored, so no backup starts.
                if (authorizationResult.getAccessToken() != null) {
                    String accessToken = authorizationResult.getAccessToken();
                    // The email lookup does blocking network I/O, so it runs on the io scheduler.
                    // backupData is then called on the main thread, as below only with an email.
                    disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                if (!TextUtils.isEmpty(s)) {
                                    backupData(s);
                                }
                            }));
                }
            } catch (ApiException e) {
                // Parsing the consent result can throw ApiException. It is logged and the backup
                // simply does not start.
                Log.e("TAG", "Authorization error: " + e.getMessage());
            }
        } else {
            Log.d("TAG", "Authorization dismissed");
        }
    });

    /**
     * This asks for drive.appdata (the backups' appDataFolder), openid and email. If consent is
     * needed, the returned PendingIntent goes through authorizationLauncher, whose callback
     * continues the backup. If access is already granted, the token is used directly.
     */
    public void authorizePermission() {
        // drive.appdata confines Drive access to the app's hidden folder, and the email scope lets
        // fetchUserEmail read the account address that backupData needs.
        List<Scope> requestedScopes = Arrays.asList(new Scope(DriveScopes.DRIVE_APPDATA), new Scope(Scopes.OPEN_ID), new Scope(Scopes.EMAIL));

        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder().setRequestedScopes(requestedScopes).build();

        // The authorize Task completes asynchronously, and its success listener chooses between
        // asking for consent and using a token that is already granted.
        Identity.getAuthorizationClient(context).authorize(authorizationRequest).addOnSuccessListener(result -> {
            // hasResolution means the user must still approve, so the PendingIntent's IntentSender
            // is wrapped for authorizationLauncher and the flow resumes in that launcher's
            // callback.
            if (result.hasResolution()) {
                PendingIntent pendingIntent = result.getPendingIntent();
                if (pendingIntent != null) {
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                    authorizationLauncher.launch(intentSenderRequest);
                }
            } else {
                String accessToken = result.getAccessToken();
                // Runs on an io thread. If the email comes back empty, the result's PendingIntent,
                // when present, is launched. The empty string still reaches the subscriber, which
                // ignores it, so no backup is started with an empty account name.
                disposable.add(Observable.fromCallable(() -> {
                    String userEmail = fetchUserEmail(accessToken);
                    if (!TextUtils.isEmpty(userEmail)) {
                        return userEmail;
                    } else {
                        PendingIntent pendingIntent = result.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(intentSenderRequest);
                        }
                        return userEmail;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        backupData(s);
                    }
                }));
            }
        }).addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }


    /**
     * Blocking HTTP GET to the OAuth userinfo endpoint with the token as a Bearer header, so it
     * must run off the main thread, as both callers do through Schedulers.io(). It returns the
     * "email" field of the JSON reply, or "" on any non-200 status, IO failure, bad JSON or
     * missing key, because getString throws JSONException and that is caught.
     */
    private String fetchUserEmail(String accessToken) {
        String email = "";
        try {
            URL url = new URL("https://www.googleapis.com/oauth2/v3/userinfo");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);

            int responseCode = connection.getResponseCode();

            // Only a 200 reply is parsed. Any other status leaves email as "".
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream responseStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                // Lines are joined without separators, which does not matter for JSON parsing.
                JSONObject userInfo = new JSONObject(response.toString());
                email = userInfo.getString("email");
            } else {
                // Drain the error body before closing
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream));
                    while (errorReader.readLine() != null) {
                    }
                    errorReader.close();
                }
            }
        } catch (IOException | JSONException e) {
        }
        // An empty result is the failure signal: callers test it with TextUtils.isEmpty before
        // calling backupData.
        return email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView inflates views. Any stored value other than
        // "default" gives the dark style, which is why restartApp recreates the activity after a
        // theme change.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        setContentView((binding = ActivityDrawerBinding.inflate(getLayoutInflater())).getRoot());

        context = this;
        // Passing this as the DataFetch callback routes sign-in data into getResponse, which needs
        // signIn, built further down.
        loginConstance = new LoginConstance(context, CredentialManager.create(this), this);

        // Must come before LoadAd, since LoadAd reads the pro flag through mainContext and loads
        // with it.
        mainContext = this;

        // Starts the permission chain: notification permission first, then, when it is granted,
        // the exact-alarm prompt.
        methodRequiresNotificationPermission();
        LoadAd();

        // These run before init creates the fragments, which is why their load callbacks check the
        // fragment fields for null before refreshing.
        loadDesireNativeAd();
        loadThoughtNativeAd();
        allDesireActivity = this;
        weakReferenceAllDesire = new WeakReference<>(allDesireActivity);

        // The listener callbacks do nothing here. The drawer profile is refreshed by SetProfile
        // from the activity results instead.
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
        // init must run before onClick, because the button listeners use database, activeFragment
        // and the fragments that init creates.
        init();
        onClick();
        // Runs last so the pro flag can be corrected in the background after the screen is built.
        queryBilling();


    }

    /**
     * If the permission is already held, it goes straight to the exact-alarm prompt. Otherwise the
     * system request is shown and onPermissionsGranted continues the chain. On denial the alarm
     * prompt is never offered.
     */
    private void methodRequiresNotificationPermission() {
        String[] perms = new String[]{Manifest.permission.POST_NOTIFICATIONS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            openAlarmPermissionDialog();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.notification_permission),
                    RC_NOTIFICATION, perms);
        }
    }

    void openAlarmPermissionDialog() {
        // Strictly greater than TIRAMISU, so the prompt is only considered on API 34 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The dialog appears only while exact alarms are not allowed. Cancelling it does
            // nothing, and it may appear again on the next onCreate.
            if (!am.canScheduleExactAlarms()) {
                Constant.permissionDialog(context, new AdsTwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    void setExactAlarmPermission() {
        // Opens the system page for this app's exact-alarm permission, identified by the "package"
        // URI of its own package name.
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.setData(Uri.fromParts("package", getPackageName(), null));

        startActivity(intent);
    }

    private void init() {

        // Needed by the add button, which counts the stored desires to enforce the free-user
        // limit.
        database = AppDatabase.getAppDatabase(context);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);


        // The ads-settings row shows only to non-pro users whose location is in the EEA or
        // unknown.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() && !AppPref.IsPro(context)) {
            binding.llAdsSetting.setVisibility(View.VISIBLE);
        } else {
            binding.llAdsSetting.setVisibility(View.GONE);
        }

        // The pro badge on the backup row is visible only to free users, matching the pro check in
        // the ll_backup click.
        if (AppPref.IsPro(context)) {
            binding.icBackupPro.setVisibility(View.GONE); // hide pro icon here
        } else {
            binding.icBackupPro.setVisibility(View.VISIBLE); // show pro icon here
        }
        AddDrawerIcon();
        // The toolbar is made the action bar before handleDrawer passes it to the drawer toggle.
        handleToolbar();
        handleDrawer();
        // Creates both fragments and sets activeFragment, which the click handlers wired next
        // depend on.
        initFragments();
        SetProfile();
    }


    /**
     * Connects to billing, and only on an OK setup for a live activity queries subscriptions and
     * one-time purchases. Each query updates the pro flag on its own.
     */
    private void queryBilling() {
        AttractApp.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // get() is null once the activity has been collected, and isFinishing covers one
                // that is closing. In either case no queries are sent.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && weakReferenceAllDesire.get() != null && !weakReferenceAllDesire.get().isFinishing()) {
                    try {
                        // The two queries answer asynchronously and in either order, so their
                        // outcomes are merged through the flags below rather than through return
                        // values.
                        queryPurchase(BillingClient.ProductType.SUBS);
                        queryPurchase(BillingClient.ProductType.INAPP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    boolean isPurchase = false;
    /**
     * Becomes true when either query finds a PURCHASED purchase and is never reset, so one owned
     * product keeps the user pro.
     */
    boolean isPurchased = false;
    /**
     * Marks that the SUBS query answered OK, as isProResult does for INAPP. Both must be set
     * before the pro flag can be cleared.
     */
    boolean isSubsResult = false;
    boolean isProResult = false;

    /**
     * Asks for all purchases of the given product type. The response is handled on the UI thread,
     * so both queries update the shared flags one after the other without racing.
     */
    boolean queryPurchase(final String skuType) {
        AttractApp.getBillingClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(skuType).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty list adds no purchase but still counts as an answer
                            // for this product type below.
                            if (purchases != null && purchases.size() > 0) {
                                for (Purchase p : purchases) {
                                    // Only PURCHASED counts, so PENDING purchases do not grant
                                    // pro.
                                    if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        AppPref.setIsPro(context, true);

                                        // An owned purchase is acknowledged here if it has not
                                        // been yet.
                                        if (!p.isAcknowledged()) {
                                            acknowledgePurchase(p);
                                        }
                                    }
                                }
                            }
                            if (skuType.equals(BillingClient.ProductType.SUBS)) {
                                isSubsResult = true;
                            }
                            if (skuType.equals(BillingClient.ProductType.INAPP)) {
                                isProResult = true;
                            }
                            // Pro is cleared only after both queries answered OK with nothing
                            // owned. For example, SUBS empty plus INAPP with one PURCHASED item
                            // keeps pro. If either query returns an error its flag stays false and
                            // the stored value is left unchanged.
                            if (isSubsResult && isProResult && !isPurchased) {
                                AppPref.setIsPro(context, false);
                            }
                        }
                    });
                }
            }
        });


        return false;
    }

    /**
     * Sends the purchase token to billing to acknowledge it. The response code is read but not
     * acted on.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        AttractApp.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                billingResult.getResponseCode();
            }
        });
    }


    /**
     * Shows a non-cancelable dialog, and its OK button relaunches the app from its launcher intent
     * on a cleared task. System.exit(0) then ends the process so everything starts again with the
     * new purchase state. Any exception while building the dialog is only printed.
     */
    public void restartapp(String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.basedialog);
            builder.setMessage(msg + "\n\nRestart Application for Premium Version!").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mStartActivity);
                    finish();
                    System.exit(0);
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fragments are added once to the same container: desires shown, thoughts hidden. Tabs
     * later only show and hide them, so each keeps its state and views. activeFragment starts as
     * desireFragment.
     */
    private void initFragments() {
        desireFragment = new DesireFragment();
        thoughtFragment = new ThoughtFragment();
        fm = getSupportFragmentManager();

        fm.beginTransaction().add(R.id.frm_main, desireFragment, "1").show(desireFragment).commit();
        activeFragment = desireFragment;
        fm.beginTransaction().add(R.id.frm_main, thoughtFragment, "2").hide(thoughtFragment).commit();

        // When the launching intent carries Is_fromNoti, the thought tab is clicked
        // programmatically after 50 ms, so it takes the same path as a user tap. The delay lets
        // the asynchronous commits above run before the switch.
        boolean fromNoti = getIntent().getBooleanExtra("Is_fromNoti", false);
        if (fromNoti) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.includeMain.btnThoughtTab.performClick();
                }
            }, 50);
        }

    }


    /**
     * Loads each drawer row's icon drawable through Glide into its ImageView.
     */
    private void AddDrawerIcon() {
        Glide.with(this).load(R.drawable.user_profile).into(binding.placeholder);
        Glide.with(this).load(R.drawable.no_reminder).into(binding.icReminder);
        Glide.with(this).load(R.drawable.music_notes).into(binding.icMusic);
        Glide.with(this).load(R.drawable.information).into(binding.icSecond);
        Glide.with(this).load(R.drawable.ic_law_of_attraction).into(binding.icLoa);
        Glide.with(this).load(R.drawable.paint).into(binding.icTheme);
        Glide.with(this).load(R.drawable.backup2).into(binding.icBackup);
        Glide.with(this).load(R.drawable.pro).into(binding.icBackupPro);
        Glide.with(this).load(R.drawable.ic_settings).into(binding.icSettings);
        Glide.with(this).load(R.drawable.pro).into(binding.icPro);
        Glide.with(this).load(R.drawable.notifications).into(binding.icNoti);
        Glide.with(this).load(R.drawable.rating).into(binding.icRate);
        Glide.with(this).load(R.drawable.share).into(binding.icShare);
        Glide.with(this).load(R.drawable.privacy_policy).into(binding.icPolicy);
        Glide.with(this).load(R.drawable.terms_of_service).into(binding.icServices);
        Glide.with(this).load(R.drawable.vision_board).into(binding.icAdd);
    }

    private void handleDrawer() {
        // The toggle ties the drawer to the toolbar's navigation button, and syncState sets the
        // button's icon for the drawer's current open or closed state.
        DuoDrawerToggle duoDrawerToggle = new DuoDrawerToggle(this,
                binding.drawer,
                binding.includeMain.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        binding.drawer.setDrawerListener(duoDrawerToggle);
        duoDrawerToggle.syncState();
    }

    /**
     * Fills the drawer header from the stored profile: name, email and photo. A blank photo URL
     * falls back to the launcher icon, and a missing profile shows "Tap to Login" with the email
     * hidden. It is called again whenever sign-in or sign-out may have changed the stored profile.
     */
    public void SetProfile() {
        if (AppPref.getUserProfile(context) != null) {
            binding.TxtName.setText(AppPref.getUserProfile(context).getUser_name());
            binding.TxtEmail.setText(AppPref.getUserProfile(context).getUser_email());
            binding.TxtEmail.setVisibility(View.VISIBLE);
            binding.llCard.setCardElevation(0f);
            if (!AppPref.getUserProfile(context).getPhotourl().trim().isEmpty()) {
                Glide.with(context)
                        .load(AppPref.getUserProfile(context).getPhotourl())
                        .placeholder(R.mipmap.ic_launcher)
                        .into(binding.placeholder);
            } else {
                Glide.with(context)
                        .load(R.mipmap.ic_launcher)
                        .into(binding.placeholder);
            }
        } else {
            binding.TxtName.setText("Tap to Login");
            binding.TxtEmail.setVisibility(View.GONE);
            binding.llCard.setCardElevation(0f);
            Glide.with(context)
                    .load(R.mipmap.ic_launcher)
                    .into(binding.placeholder);
        }
    }

    /**
     * Wires the buttons in the main content area. The drawer rows are handled by onClick(View)
     * instead.
     */
    private void onClick() {

        binding.includeMain.llSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SummaryActivity.class);
                startActivity(intent);
            }
        });

        // What the add button opens depends on which fragment is visible.
        binding.includeMain.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activeFragment instanceof DesireFragment) {
                    // Free users may hold at most five desires. With 4 stored the add screen
                    // opens, and with 5 or more the pro screen opens.
                    if (!AppPref.IsPro(context) && (database.desireDAO().getAllDesire().size() >= 5)) {
                        Intent intent = new Intent(context, ProVersionActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, AddDesireActivity.class);
                        // The result goes to the desire fragment only if it is still the active
                        // one when the result arrives.
                        activityLauncher.launch(intent, result -> {
                            if (activeFragment == desireFragment) {
                                desireFragment.onactivityResult(result.getResultCode(), result.getData());
                            }
                        });
                    }
                } else if (activeFragment instanceof ThoughtFragment) {
                    Intent intent = new Intent(context, CreateNewThoughtActivity.class);
                    // The result is handed to the thought fragment even when data is null. A
                    // SIGN_IN extra also refreshes the drawer profile, because signing in can
                    // happen from that screen.
                    activityLauncher.launch(intent, result -> {
                        Intent data = result.getData();
                        if (activeFragment instanceof ThoughtFragment) {
                            if (thoughtFragment != null) {
                                thoughtFragment.setNewRecord(data);
                            }
                        }

                        if (data != null && data.getBooleanExtra("SIGN_IN", false)) {
                            SetProfile(); // updating profile details
                        }
                    });
                }
            }
        });

        binding.includeMain.llProMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProVersionActivity.class);
                startActivity(intent);
            }
        });

        binding.includeMain.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivitySearch.class);
                startActivity(intent);

            }
        });

        binding.includeMain.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new binding and dialog are created on every tap, and filterBinding is
                // overwritten each time.
                filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false);
                final Dialog dialog = new Dialog(context, R.style.dialogTheme);
                dialog.setContentView(filterBinding.getRoot());
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                // Showing Selected Value As Checked (Single)
                if (thoughtFragment.type.equals("")) {
                    // The fragment's type string picks the checked box: "" means all, "2" most
                    // liked, "3" most commented. Any other value leaves all three unchecked.
                    filterBinding.cbSelectAll.setChecked(true);

                } else if (thoughtFragment.type.equals("2")) {
                    filterBinding.cbSelectlike.setChecked(true);

                } else if (thoughtFragment.type.equals("3")) {
                    filterBinding.cbSelectcmt.setChecked(true);

                }
                // Each row sets its own box, clears the others, passes its type string to the
                // fragment and closes the dialog. Closing with the icon leaves the filter
                // unchanged.
                filterBinding.llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterBinding.cbSelectAll.setChecked(true);
                        filterBinding.cbSelectcmt.setChecked(false);
                        filterBinding.cbSelectlike.setChecked(false);
                        thoughtFragment.SetType("");

                        dialog.cancel();
                    }
                });
                filterBinding.llMostLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterBinding.cbSelectlike.setChecked(true);
                        if (filterBinding.cbSelectlike.isChecked()) {
                            filterBinding.cbSelectAll.setChecked(false);
                            filterBinding.cbSelectcmt.setChecked(false);
                        }
                        thoughtFragment.SetType("2");

                        dialog.cancel();
                    }
                });
                filterBinding.llMostCmt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterBinding.cbSelectAll.setChecked(false);
                        filterBinding.cbSelectcmt.setChecked(true);
                        filterBinding.cbSelectlike.setChecked(false);
                        thoughtFragment.SetType("3");

                        dialog.cancel();
                    }
                });
                filterBinding.icClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }

    /**
     * Switches the toolbar to thought mode: the title changes, filter and search appear, summary
     * hides, and only the desire tab button stays visible. PerfrormOnDesire is its exact mirror.
     */
    private void PerfrormOnThought() {
        binding.includeMain.txtToolTitle.setText("Thoughts");

        binding.includeMain.llDesire.setVisibility(View.GONE);
        binding.includeMain.btnThoughtTab.setVisibility(View.GONE);
        binding.includeMain.llThought.setVisibility(View.VISIBLE);
        binding.includeMain.btnDesireTab.setVisibility(View.VISIBLE);
        binding.includeMain.llFilter.setVisibility(View.VISIBLE);
        binding.includeMain.llSearch.setVisibility(View.VISIBLE);
        binding.includeMain.llSummary.setVisibility(View.GONE);
    }

    private void PerfrormOnDesire() {
        binding.includeMain.txtToolTitle.setText("Your Desires");

        binding.includeMain.llThought.setVisibility(View.GONE);
        binding.includeMain.btnDesireTab.setVisibility(View.GONE);
        binding.includeMain.llDesire.setVisibility(View.VISIBLE);
        binding.includeMain.btnThoughtTab.setVisibility(View.VISIBLE);
        binding.includeMain.llFilter.setVisibility(View.GONE);
        binding.includeMain.llSearch.setVisibility(View.GONE);
        binding.includeMain.llSummary.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the requested fragment is already active. Otherwise one transaction shows
     * the new fragment and hides the old one, then activeFragment is updated.
     */
    private void showFragments(Fragment fragment) {
        if (!(activeFragment.equals(fragment))) {
            fm.beginTransaction().show(fragment).hide(activeFragment).commit();
            activeFragment = fragment;
        }
    }

    private void handleToolbar() {
        setSupportActionBar(binding.includeMain.toolbar);
    }


    /**
     * Shared handler for the tab buttons and drawer rows. The drawer is closed first on every
     * click, whichever view was tapped.
     */
    @Override
    public void onClick(View view) {
        binding.drawer.closeDrawer(Gravity.LEFT);

        switch (view.getId()) {
            case R.id.btn_desire_tab:
                PerfrormOnDesire();
                showFragments(desireFragment);
                break;
            case R.id.btn_thought_tab:
                PerfrormOnThought();
                showFragments(thoughtFragment);
                // The thought list is reloaded every time its tab is selected.
                thoughtFragment.GetAll();
                break;
            // A stored profile opens the profile screen with its email. Without one, the login
            // screen opens and a SIGN_IN result refreshes the header.
            case R.id.llProfile:
                if (AppPref.getUserProfile(context) != null) {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("email", AppPref.getUserProfile(context).getUser_email());
                    activityLauncher.launch(intent, result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            // After a profile edit the photo comes from the returned RegisterModel
                            // but the name is reread from preferences. A SignOut result makes
                            // SetProfile reread the stored profile.
                            boolean isUpdated = data.getBooleanExtra(Constant.IS_UPDATED, false);
                            RegisterModel registerModel = data.getParcelableExtra(Constant.REGISTER_MODEL);
                            boolean isSignedOut = data.getBooleanExtra("SignOut", false);
                            if (isUpdated) {
                                if (!registerModel.getPhotourl().trim().isEmpty()) {
                                    Glide.with(context)
                                            .load(registerModel.getPhotourl())
                                            .placeholder(R.mipmap.ic_launcher)
                                            .into(binding.placeholder);
                                } else {
                                    Glide.with(context)
                                            .load(R.mipmap.ic_launcher)
                                            .into(binding.placeholder);
                                }
                                binding.TxtName.setText(AppPref.getUserProfile(context).getUser_name());
                            }

                            if (isSignedOut) {
                                SetProfile();
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    activityLauncher.launch(intent, result -> {
                        Intent data = result.getData();
                        if (data != null && data.getBooleanExtra("SIGN_IN", false)) {
                            SetProfile(); // updating profile details
                        }
                    });
                }
                break;

            case R.id.ll_noti:
                startActivity(new Intent(context, ActivityNotification.class));
                break;

            case R.id.ll_seconds:
                startActivity(new Intent(context, AboutRuleActivity.class));
                break;

            case R.id.ll_reminder:
                startActivity(new Intent(context, AddReminderActivity.class));
                break;

            case R.id.ll_music:
                startActivity(new Intent(context, MusicActivity.class));
                break;

            case R.id.ll_add:
                Constant.openUrl(context, "https://play.google.com/store/apps/details?id=com.ralvilia.visiongoal");
                break;

            case R.id.ll_loa:
                startActivity(new Intent(context, LawOfAttractionActivity.class));
                break;

            case R.id.ll_Rateus:
                Constant.showDialog(this);
                break;

            case R.id.ll_backup:
                // Backup is a pro feature. Free users are sent to the pro screen instead.
                if (AppPref.IsPro(this)) {
                    openBackUpDialog();
                } else
                    startActivity(new Intent(context, ProVersionActivity.class));

                break;

            case R.id.ll_pro:
                startActivity(new Intent(context, ProVersionActivity.class));
                break;

            case R.id.ll_policy:
                Constant.openUrl(context, Constant.PRIVACY_POLICY_URL);
                break;

            case R.id.ll_services:
                Constant.openUrl(context, Constant.TERMS_OF_SERVICE_URL);
                break;

            case R.id.ll_share:
                Constant.shareapp(context);
                break;

            case R.id.ll_theme:
                Intent intent = new Intent(context, ActivityTheme.class);
                activityLauncher.launch(intent, result -> {
                    if (AppPref.getDayNightTheme(context).equals("default")) {
                        setTheme(R.style.Dark);
                    } else {
                        setTheme(R.style.Default);
                    }

                    // Whatever the result, the activity is recreated so onCreate applies the theme
                    // now stored in preferences.
                    restartApp();

                });
                break;
        }
    }

    /**
     * The local binding here hides the activity's binding field. Backup starts the authorization
     * chain, and restore opens the Drive list screen. The dialog is cancelled right away in both
     * cases while the chosen work continues on its own.
     */
    public void openBackUpDialog() {
        DialogBackupRestoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(AllDesireActivity.this), R.layout.dialog_backup_restore, null, false);
        Dialog dialog = new Dialog(AllDesireActivity.this);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        binding.takeDriveBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorizePermission();
                dialog.cancel();
            }
        });

        binding.restoreDriveBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // The restore screen reports success through the "backupScuccess" extra.
                        // Only then does the desire fragment reload its data and refresh its empty
                        // state.
                        boolean isSuccess = data.getBooleanExtra("backupScuccess", false);
                        if (isSuccess) {
                            if (desireFragment != null) {
                                desireFragment.reloadData();
                                desireFragment.isAvailable();
                            }
                        }
                    }

                });
                dialog.cancel();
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
     * Builds a Drive client for the signed-in email, scoped to the app-data folder, then asks
     * BackupRestore to prepare the backup. The prepared file reaches backupInDrive for upload.
     */
    private void backupData(String accountName) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        // "com.google" is the Android account type for Google accounts, so the credential resolves
        // that email to the device account.
        credential.setSelectedAccount(new Account(accountName, "com.google"));
        driveService = new com.google.api.services.drive.Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential).setApplicationName(context.getString(R.string.app_name)).build();

        backupRestore.backupRestore(progressDialog, false, true, null, false, new OnBackupRestore() {

            // Runs the upload on an io thread and reports on the main thread. A boolean result
            // marks success.
            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                // Shared between the io callable and the main-thread subscriber. When set, the
                // upload was interrupted for consent, so no success or failure toast is shown.
                AtomicBoolean isRequestingAuthorization = new AtomicBoolean(false);

                disposable.add(Observable.fromCallable(() -> {
                    try {
                        com.google.api.services.drive.Drive.Files.Create request = driveService.files().create(fileMetadata, mediaContent);
                        // Turning off direct upload makes the Drive client use its resumable
                        // upload protocol for the file.
                        request.getMediaHttpUploader().setDirectUploadEnabled(false);
                        request.execute();

                        isRequestingAuthorization.set(false);
                        return true;
                    } catch (UserRecoverableAuthIOException e) {
                        Log.d("TAG", "Requesting user authorization");
                        Intent intent = e.getIntent();
                        if (intent != null) {
                            try {
                                // FLAG_IMMUTABLE is needed because Android 12 and later require
                                // PendingIntents to declare their mutability.
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                authorizationLauncher.launch(intentSenderRequest);
                            } catch (Exception ex) {
                                Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                            }
                        }
                        isRequestingAuthorization.set(true);
                        return false;
                    } catch (IOException e) {
                        Log.d("TAG", "backupUserData: " + e.getMessage());
                        isRequestingAuthorization.set(false);
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
                    // The progress dialog is closed in every outcome, including the
                    // re-authorization case.
                    progressDialog.dismissDialog();

                    if (!isRequestingAuthorization.get()) {
                        // Show success or failure toast based on the result
                        Toast.makeText(context, success ? getString(R.string.export_successfully) : getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
                    }
                }));
            }

            @Override
            public void onSuccess(boolean isBackup) {
                // Called only when the backup could not be zipped.
                if (!isBackup) {
                    Toast.makeText(context, getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
                }
            }

            // These restore-side callbacks are left empty because this call only backs up.
            @Override
            public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void restoreData(BackupRestoreProgress progressDialog, String fileName, boolean createNewDesire, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> fileList) {

            }
        }, true);


    }

    /**
     * The first back press ever shows the rate dialog and stores that it was shown. Later presses
     * show the action dialog only while no rate action is stored and showRateUs is true. Otherwise
     * the activity closes normally, so the first press never exits.
     */
    @Override
    public void onBackPressed() {
        if (!AppPref.IsRateUs(this)) {
            showRateUs = false;
            Constant.showDialog(this);
            AppPref.setIsRateUs(this, true);

        } else if (!AppPref.isRateAction(this) && showRateUs) {
            showRateUs = false;
            Constant.showDialogAction(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the request-code style sign-in result. Any non-null data on RESULT_OK refreshes
        // the drawer profile.
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST_CODE_SIGN_IN) {
            if (data != null) {
                SetProfile();
            }
        }
    }

    /**
     * LoginConstance delivers the credential data here. SignIn then processes and stores it.
     */
    @Override
    public void getResponse(String token, String email, String name, Uri photoUrl) {
        signIn.handleSignInResult(token, email, name, photoUrl);
    }

    /**
     * Finishes this instance and starts a fresh one with no animation. setFlags replaces any
     * earlier flags before the two addFlags calls, and CLEAR_TASK has effect only together with
     * NEW_TASK.
     */
    public void restartApp() {
        Intent mStartActivity = new Intent(getApplicationContext(), AllDesireActivity.class);
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(mStartActivity);
    }

    /**
     * Pro users get no native ad and the failed flag is set so the desire list skips it. Otherwise
     * one ad is requested with video muted. On success the old ad is destroyed and replaced. On
     * failure the flag is set, and either way the fragment's first row is redrawn.
     */
    private void loadDesireNativeAd() {
        try {
            if (AppPref.IsPro(AttractApp.getContext())) {
                is_ad_failed = true;
                return;
            } else {
                is_ad_failed = false;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    // The previous ad is destroyed before the reference moves, so only one desire
                    // ad holds resources at a time.
                    if (desireNativeAd != null) {
                        desireNativeAd.destroy();
                    }
                    desireNativeAd = unifiedNativeAd;
                    // The fragment can still be null when the ad arrives, because the load starts
                    // before init creates it.
                    if (desireFragment != null) {
                        desireFragment.refreshFirstPositionAdapter();
                    }
                }


            });

            com.google.android.gms.ads.VideoOptions videoOptions = new com.google.android.gms.ads.VideoOptions.Builder().setStartMuted(true).build();

            com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    is_ad_failed = true;
                    if (desireFragment != null) {
                        desireFragment.refreshFirstPositionAdapter();
                    }
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder()
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as loadDesireNativeAd, but with its own static ad and flag so the thought list is
     * independent of the desire list.
     */
    private void loadThoughtNativeAd() {
        try {
            if (AppPref.IsPro(AttractApp.getContext())) {
                is_thought_ad_failed = true;
                return;
            } else {
                is_thought_ad_failed = false;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd ad) {
                    if (thoughtNativeAd != null) {
                        thoughtNativeAd.destroy();
                    }
                    thoughtNativeAd = ad;
                    if (thoughtFragment != null) {
                        thoughtFragment.refreshFirstPositionAdapter();
                    }
                }
            });

            com.google.android.gms.ads.VideoOptions videoOptions = new com.google.android.gms.ads.VideoOptions.Builder().setStartMuted(true).build();

            com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    is_thought_ad_failed = true;
                    if (thoughtFragment != null) {
                        thoughtFragment.refreshFirstPositionAdapter();
                    }
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder()
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * adCount is reset and the static native ads are destroyed and nulled, so no other screen uses
     * an ad after this activity is gone. Email lookups and uploads still running are disposed.
     */
    @Override
    protected void onDestroy() {
        AdConstant.adCount = 0;
        if (desireNativeAd != null) {
            desireNativeAd.destroy();
            desireNativeAd = null;
        }
        if (thoughtNativeAd != null) {
            thoughtNativeAd.destroy();
            thoughtNativeAd = null;
        }
        disposable.dispose();
        super.onDestroy();
    }


    /**
     * Static so any screen can preload the shared interstitial. It does nothing for pro users and
     * needs mainContext from onCreate. The callback built here is attached to each loaded ad, and
     * a load failure leaves admob_interstitial null.
     */
    public static void LoadAd() {
        try {
            if (AppPref.IsPro(mainContext)) {
                return;
            }

            Log.d("Loadad", "called");
            // Whether the ad is dismissed or fails to show, BackScreen runs so the caller's back
            // action still completes. Nulling on show keeps the same ad from being shown twice.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, AdConstant.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    admob_interstitial = null;

                    super.onAdFailedToLoad(loadAdError);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * First lets the waiting screen continue, then preloads the next interstitial only if none is
     * held and fewer than adLimit have been shown. Once adCount reaches adLimit no further loads
     * happen until onDestroy resets it.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (AdConstant.adCount < AdConstant.adLimit) {
            if (admob_interstitial == null) {
                LoadAd();
            }
        }
    }

    /**
     * Shows the interstitial on every other call when one is ready. For example, adShown 0 with an
     * ad ready shows it and becomes 1. The next call sees 1, skips, runs the listener at once and
     * becomes 2. When an ad is shown, the listener runs later from the dismiss callback.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;

        if (admob_interstitial != null && (AdConstant.adShown % 2 == 0)) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                // If show throws, the listener runs right away, yet both counters below still
                // increase as if the ad had been shown.
                BackScreen();
            }
            AdConstant.adCount++;
            AdConstant.adShown++;

        } else {
            AdConstant.adShown++;
            BackScreen();
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which calls back into onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultPermission(requestCode, permissions, grantResults);
    }

    public void ResultPermission(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the notification request continues the chain, to the exact-alarm prompt.
        if (requestCode == RC_NOTIFICATION) {
            Log.d("{TAG}", "onPermissionsGranted: Permission Granted");

            openAlarmPermissionDialog();

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When the permission is permanently denied, the app settings dialog is offered, since the
        // system request will no longer appear. A plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

}
