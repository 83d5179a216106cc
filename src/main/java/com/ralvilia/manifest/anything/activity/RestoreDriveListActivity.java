/*
 * Lists the zip backups kept in the app's Drive appDataFolder and lets the user sort, delete or
 * restore them. onCreate calls fillData, which asks the Identity authorization client for the
 * Drive appdata, openid and email scopes. When consent is needed, authorizationLauncher shows it,
 * and its result joins the same path. The access token is traded for the account email on the io
 * scheduler, and getDriveBackupList then builds driveService for that email and starts the listing
 * through BackupRestore. The rows live in model's list, which is also handed to the RecyclerView
 * adapter, so each change to it is followed by notifyAdapter. Delete and restore both go through
 * driveService, so the listing step must have run first.
 */
package com.ralvilia.manifest.anything.activity;

import android.accounts.Account;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.backupRestore.BackupRestore;
import com.ralvilia.manifest.anything.backupRestore.BackupRestoreProgress;
import com.ralvilia.manifest.anything.backupRestore.OnBackupRestore;
import com.ralvilia.manifest.anything.backupRestore.OnRecyclerItemClick;
import com.ralvilia.manifest.anything.backupRestore.RestoreAdapter;
import com.ralvilia.manifest.anything.backupRestore.RestoreListModel;
import com.ralvilia.manifest.anything.backupRestore.RestoreRowModel;
import com.ralvilia.manifest.anything.databinding.ActivityRestoreListBinding;
import com.ralvilia.manifest.anything.databinding.DialogConfRestoreBinding;
import com.ralvilia.manifest.anything.databinding.DialogDeleteBinding;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding the Drive client, the row list shown in the recycler and the disposables for
 * the background work it starts.
 */
public class RestoreDriveListActivity extends AppCompatActivity {
    private ActivityRestoreListBinding binding;
    /**
     * Holds the row list and the empty-state texts; its list object is created once in onCreate
     * and after that is only changed in place, by clear/addAll, sort and remove.
     */
    private RestoreListModel model;
    /**
     * Collects each Rx subscription started here: the email lookups, the Drive listing and the
     * backup download.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * One progress dialog shared by every BackupRestore call; the listing and download subscribers
     * dismiss it when their work ends.
     */
    private BackupRestoreProgress progressDialog;
    private BackupRestore backupRestore;

    /**
     * Set to true when either restore option is picked in the restore dialog.
     */
    private boolean isResultOK;
    /**
     * Drive client built in getDriveBackupList for the fetched account email; the listing,
     * deleteFile and the restore download all use it, so it stays null until an email has been
     * fetched.
     */
    Drive driveService;
    Context context;

    /**
     * Sort menu item kept so sortList can swap its icon; it is assigned in onCreateOptionsMenu.
     */
    MenuItem menuItemSort;
    /**
     * Sort direction, false until the first sort tap and flipped before each sort.
     */
    private boolean isOldestFirst;

    /**
     * Registered as a field so registration happens before the activity starts, as the activity
     * result API requires. Every consent screen in this class returns here, both from
     * authorizeUser and from the recoverable-auth catches in the listing and the download.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                // Only an OK result that carries data is read; a dismissed consent just logs, and
                // the row list stays as it was.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        // Get the authorization result
                        AuthorizationResult authorizationResult =
                                Identity.getAuthorizationClient(this)
                                        .getAuthorizationResultFromIntent(result.getData());
                        // A token means the consent was granted. The email is fetched on the io
                        // scheduler because it is a network call, and the backup list is then
                        // loaded on the main thread when the lookup gave an email.
                        if (authorizationResult.getAccessToken() != null) {
                            String accessToken = authorizationResult.getAccessToken();
                            disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken)).
                                    subscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(s -> {
                                        if (!TextUtils.isEmpty(s))
                                            getDriveBackupList(s);
                                        else
                                            Constant.toastShort(context, getString(R.string.failedToPost));
                                    }));
                        }
                    } catch (ApiException e) {
                        // An ApiException from reading the intent is only logged, and the success
                        // log below still runs afterwards.
                        Log.e("TAG", "Authorization error: " + e.getMessage());
                    }

                    // Logged for every OK result, including after the exception branch and when no
                    // token came back.
                    Log.d("TAG", "Authorization success");
                } else {
                    Log.d("TAG", "Authorization dismissed");
                }
            });
    /**
     * Set only after a restore reports success; onBackPressed turns it into the activity result.
     */
    boolean backupScuccess=false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // views use it; any stored value other than "default" selects the dark style.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        // The binding is created first because the model, toolbar and recycler setup below all
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        model = new RestoreListModel();
        context = this;
        // The list is created here and the same object is handed to the adapter in setRecycler, so
        // this must run before setRecycler.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data_icon);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        // BackupRestore and the progress dialog must exist before fillData, because the
        // authorization path ends in calls that use both.
        backupRestore = new BackupRestore(this);
        progressDialog=new BackupRestoreProgress(this);
        setToolbar();
        setRecycler();
        fillData();
    }

    /**
     * Installs the toolbar as the action bar and makes its navigation icon behave like the back
     * key, so leaving this way still goes through onBackPressed and sets the result.
     */
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String headingText = getResources().getString(R.string.restore_drive_backups);
        SpannableStringBuilder builder = new SpannableStringBuilder(headingText);
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, headingText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the sort menu and keeps its item; sortList reads menuItemSort, which is set
        // once the menu exists and so before any sort tap.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.sort, menu);
        menuItemSort = menu.findItem(R.id.sort);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            // The flag is flipped before sorting, so the first tap sorts with isOldestFirst true.
            isOldestFirst = !isOldestFirst;
            sortList();
        }
        // Other menu items fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loading starts with authorization, because the Drive client needs the account email that the
     * authorization token yields.
     */
    protected void fillData() {
        authorizeUser();
    }

    /**
     * Asks for the scopes. If the grant needs user action, its pending intent goes to
     * authorizationLauncher; otherwise the token is used at once to look up the email and load the
     * list.
     */
    public void authorizeUser() {

        // drive.appdata covers the appDataFolder the backups are kept in, while openid and email let
        // the userinfo endpoint return the account email used to select the Drive account.
        List<Scope> requestedScopes = Arrays.asList(
                new Scope(DriveScopes.DRIVE_APPDATA),
                new Scope("openid"), // Required for fetching the user's email
                new Scope("email")   // Required for fetching the user's email
        );

        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        // Start the authorization process
        Identity.getAuthorizationClient(context).authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> {
                    // hasResolution means consent or an account choice is still required, so no
                    // token is read here; the launcher callback continues the flow.
                    if (authorizationResult.hasResolution()) {
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest req = new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                    .build();
                            authorizationLauncher.launch(req);
                        }
                    } else {
                        // Access was already granted, so the token comes back without any UI.
                        String accessToken = authorizationResult.getAccessToken();
                        // Runs on the io scheduler because fetchUserEmail makes a blocking HTTP
                        // request.
                        disposable.add(Observable.fromCallable(() -> {
                                    String email = fetchUserEmail(accessToken);
                                    if (!TextUtils.isEmpty(email)) {
                                        // Successfully fetched email
                                        return email;
                                    } else {
                                        // No email: relaunch authorization if a resolution is available
                                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                                        if (pendingIntent != null) {
                                            IntentSenderRequest req = new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                                    .build();
                                            authorizationLauncher.launch(req);
                                        }
                                        // The empty email is still emitted, so the subscriber
                                        // shows the failure toast even when consent was
                                        // relaunched.
                                        return email;
                                    }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    // The list is loaded only with a non-empty email, because the
                                    // email becomes the Drive account name. A failed lookup is shown.
                                    if (!TextUtils.isEmpty(s))
                                        getDriveBackupList(s);
                                    else
                                        Constant.toastShort(context, getString(R.string.failedToPost));
                                }));
                    }
                })
                .addOnFailureListener(e -> {
                    // A failed authorization is only logged; nothing is loaded and the list stays
                    // empty.
                    Log.d("TAG", "Authorization failed: " + e.getMessage());
                });
    }

    /**
     * Calls the userinfo endpoint with the bearer token and returns its email field. A non-200
     * response, an IO error or a JSON error, including a missing email key for which getString
     * throws, all give an empty string, which both callers treat as failure. The call blocks, so
     * it runs only inside io-scheduled callables.
     */
    private String fetchUserEmail(String accessToken) {
        try {
            URL url = new URL("https://www.googleapis.com/oauth2/v3/userinfo");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);

            // getResponseCode sends the request; 200 selects the body stream and any other code
            // the error stream.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                // Lines are joined without separators, which leaves the JSON text intact for
                // parsing.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                JSONObject jsonObject = new JSONObject(response.toString());
                return jsonObject.getString("email");
            } else {
                // Drain the error stream
                InputStream errorStream = connection.getErrorStream();
                // getErrorStream can return null when the server sent no error body, hence the
                // check.
                if (errorStream != null) {
                    BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream));
                    while (errorReader.readLine() != null) {
                    }
                    errorReader.close();
                }
            }
        } catch (IOException | JSONException e) {
        }
        // Reached on every path except a successfully parsed email.
        return "";
    }

    /**
     * Builds driveService for the given email and starts the listing through BackupRestore. The
     * anonymous OnBackupRestore supplies fetchDriveList, which runs the query, and getList, which
     * shows the rows; its other methods are empty here.
     */
    private void getDriveBackupList(String emailId) {

        // The credential asks only for drive.appdata, matching the appDataFolder space queried
        // below.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Collections.singleton(DriveScopes.DRIVE_APPDATA));

        // The email is used as the account name with the standard account type, so the Drive
        // requests are made for this account.
        credential.setSelectedAccount(new Account(emailId, "com.google"));

        // Build the Drive service using the user's credential
        driveService = new Drive.Builder(
                new NetHttpTransport(),
                GsonFactory.getDefaultInstance(),
                credential
        ).setApplicationName(context.getString(R.string.app_name)).build();

        // The listing is started through BackupRestore with this callback; its fetchDriveList does
        // the query and passes the rows to whatever callback it is given.
        backupRestore.driveBackupRestore(progressDialog, false, "", false, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                // The rows replace the list's contents (a listing run again after consent lists
                // them all again); the list itself is not swapped. The adapter shares this list,
                // so notifyAdapter is enough to show them.
                model.getArrayList().clear();
                model.getArrayList().addAll(arrayList);
                notifyAdapter();
            }

            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore callback) {

                // The AtomicReference carries the FileList from the io thread to the main-thread
                // subscriber, because the callable itself returns only a success flag.
                AtomicReference<FileList> fileList = new AtomicReference<>();
                disposable.add(Observable.fromCallable(() -> {
                            try {
                                // Only zip files in appDataFolder are listed, and only the fields
                                // getBackupList reads are requested.
                                FileList result = driveService.files().list()
                                        .setQ("mimeType ='application/zip'")
                                        .setSpaces("appDataFolder")  // Specify the appDataFolder
                                        .setFields("files(id, name,size,createdTime,modifiedTime)")
                                        .execute();

                                fileList.set( result);
                                return true;

                            } catch (UserRecoverableAuthIOException e) {
                                // A recoverable authorization error occurred; request user authorization
                                Log.d("TAG", "Requesting user authorization");
                                // The exception carries the consent intent; it is wrapped in an
                                // immutable PendingIntent because the launcher takes an
                                // IntentSender.
                                Intent intent = e.getIntent();
                                if (intent != null) {
                                    try {
                                        PendingIntent pendingIntent = PendingIntent.getActivity(
                                                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                                        // Create IntentSenderRequest using PendingIntent
                                        IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                                .build();
                                        // Launch the intent using authorizationLauncher
                                        authorizationLauncher.launch(intentSenderRequest);
                                    } catch (Exception ex) {
                                        // Log the error
                                        Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                                    }
                                }
                                // False skips the list update. If the user then grants consent,
                                // authorizationLauncher fetches the email again and calls
                                // getDriveBackupList, which repeats the listing.
                                return false;
                            } catch (IOException e) {
                                Log.d("TAG", "backupUserData: " + e.getMessage());
                                // Other IO errors also give false, so the dialog is dismissed and
                                // the list stays unchanged.
                                return false;
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success -> {
                            // The dialog is dismissed on success and on failure alike.
                            progressDialog.dismissDialog();
                            if (success) {
                                // onSuccess(true) is sent before the rows, which are the FileList
                                // converted by getBackupList.
                                callback.onSuccess(true);
                                callback.getList(getBackupList(fileList.get()));
                            }
                        })
                );
            }

            @Override
            public void restoreData(BackupRestoreProgress progressDialog, String driveFileId, boolean marge, OnBackupRestore callback) {

            }

            @Override
            public void onSuccess(boolean success) {

            }
        }, false);
    }

    /**
     * Turns each Drive file into a row: its name, its id stored as the row's path, the modified
     * time both formatted for display and kept raw as the sort key, and the size in whole KB. A
     * null FileList gives an empty list.
     */
    private ArrayList<RestoreRowModel> getBackupList(FileList result) {
        ArrayList<RestoreRowModel> models = new ArrayList<>();
        if (result != null) {
            for (int i = 0; i < result.getFiles().size(); i++) {
                File file = result.getFiles().get(i);
                // Integer division truncates: 2560 bytes gives 2560 / 1024 = 2, shown as "2KB",
                // and a 1000-byte file shows as "0KB".
                long size = file.getSize() / 1024;
                models.add(new RestoreRowModel(file.getName(), file.getId(),
                        Constant.getFormattedDate(file.getModifiedTime().getValue(), Constant.FILE_DATE_FORMAT),
                        size + "KB",
                        file.getModifiedTime().getValue()));
            }
        }
        return models;
    }

    private void sortList() {
        menuItemSort.setIcon(isOldestFirst ? R.drawable.ic_down : R.drawable.ic_up);
        // When isOldestFirst is true the comparison is o1 against o2, which puts the oldest first. When
        // it is false, the newest comes first. The icon above is switched to match.
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                if (isOldestFirst) {
                    // For timestamps 100 and 200, oldest-first compares 100 to 200 and gets a
                    // negative result, so 100 comes first; newest-first compares 200 to 100 and
                    // puts 200 first. Long.compare avoids the overflow that subtracting longs
                    // could cause.
                    return Long.compare(o1.getTimestamp(), o2.getTimestamp());
                }
                return Long.compare(o2.getTimestamp(), o1.getTimestamp());
            }
        });
        // The sort rearranges the shared list in place, so a full refresh is all that is needed.
        notifyAdapter();
    }

    /**
     * Row clicks carry a type: 2 opens the delete dialog and any other value opens the restore
     * dialog. The position refers to model's list in its current order.
     */
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(),
                new OnRecyclerItemClick() {
                    @Override
                    public void onClick(int position, int type) {
                        if (type == 2) {
                            deleteItem(position);
                        } else {
                            restoreItem(position);
                        }
                    }
                }
        ));
    }

    /**
     * The empty state is recomputed on every change, so removing the last row brings up the
     * no-data view; the null check guards the adapter lookup.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * The data and no-data containers are mutually exclusive, both driven by model.isListData().
     */
    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    /**
     * Confirmation dialog: only the OK button deletes, and the position is fixed when the dialog
     * opens.
     */
    public void deleteItem(final int position) {
        DialogDeleteBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(RestoreDriveListActivity.this), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(RestoreDriveListActivity.this);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width with wrapped height; the transparent background means the window adds no
            // background of its own around the inflated layout.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialogBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFile(position);
                dialog.dismiss();
            }
        });
        dialogBinding.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Deletes the Drive file whose id is stored as the row's path and removes the row only when
     * the delete succeeds. driveService is passed in, so this depends on the listing having built
     * it.
     */
    private void deleteFile(int position) {
        backupRestore.deleteFromDrive(progressDialog, model.getArrayList().get(position).getPath(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                if (success) {
                    // The row is removed from the list before the notifications; notifyItemRemoved
                    // animates the change, and notifyAdapter then updates the empty state and
                    // redraws the rest.
                    model.getArrayList().remove(position);
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    Constant.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    Constant.toastShort(context, "Unable to delete");
                }
            }

            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore callback) {

            }

            @Override
            public void restoreData(BackupRestoreProgress progressDialog, String driveFileId, boolean marge, OnBackupRestore callback) {

            }
        }, driveService);
    }

    /**
     * Offers two restore modes for the row at position: llMarge restores with isMarge true,
     * lldelete with isMarge false, and the close icon only dismisses.
     */
    public void restoreItem(int position) {
        DialogConfRestoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(RestoreDriveListActivity.this), R.layout.dialog_conf_restore, null, false);
        final Dialog dialog = new Dialog(RestoreDriveListActivity.this);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        dialogBinding.llMarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isResultOK = true;
                // set margeData
                backupData(model.getArrayList().get(position).getPath(), true);
                dialog.dismiss();
            }
        });

        dialogBinding.lldelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isResultOK = true;
                // don't merge data
                backupData(model.getArrayList().get(position).getPath(), false);
                dialog.dismiss();
            }
        });
        dialogBinding.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Starts a restore of the given Drive file id through BackupRestore. The callback supplies
     * restoreData, which downloads the file to a local path and passes it to startLocalRestore,
     * and onSuccess, which reports the outcome and records success.
     */
    private void backupData(String path, boolean isMarge) {
        backupRestore.backupRestore(progressDialog, false, false,
                path, isMarge, new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean success) {
                        if (success) {
                            // Constant.deleteTempFile runs and backupScuccess is set only on
                            // success, so leaving the screen returns RESULT_OK only after a good
                            // restore.
                            Constant.deleteTempFile();
                            backupScuccess=true;
                            Constant.toastShort(context, context.getString(R.string.import_successfully));
                        } else {
                            Constant.toastShort(context, context.getString(R.string.failed_to_import));
                        }
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> arrayList) {

                    }

                    @Override
                    public void backupInDrive(File fileMetadata, FileContent mediaContent) {

                    }

                    @Override
                    public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore callback) {

                    }

                    @Override
                    public void restoreData(BackupRestoreProgress progressDialog, String driveFileId, boolean marge, OnBackupRestore callback) {
                        // Download the backup file from Google Drive
                        String localFilePath = Constant.getRemoteZipFilePath(context);

                        disposable.add(Observable.fromCallable(() -> {
                                    // Create an output stream for writing the downloaded file; it is
                                    // closed before the restore reads the file.
                                    try (FileOutputStream outputStream = new FileOutputStream(localFilePath)) {
                                        // Start the download
                                        Drive.Files.Get getRequest = driveService.files().get(driveFileId);
                                        // The downloader reports progress to
                                        // BackupRestore.DownloadProgressListener and fetches the
                                        // file in chunks of the size set below.
                                        MediaHttpDownloader downloader = getRequest.getMediaHttpDownloader();
                                        downloader.setProgressListener(new BackupRestore.DownloadProgressListener())
                                                .setChunkSize(1000000); // Set chunk size to 1 MB
                                        // Writes the file's media bytes into outputStream;
                                        // try-with-resources closes the stream before the
                                        // subscriber checks that the file exists.
                                        getRequest.executeMediaAndDownloadTo(outputStream);
                                        return true;
                                    } catch (UserRecoverableAuthIOException e) {
                                        // A recoverable authorization error occurred; request user authorization
                                        Log.d("TAG", "Requesting user authorization");
                                        Intent intent = e.getIntent();
                                        if (intent != null) {
                                            try {
                                                PendingIntent pendingIntent = PendingIntent.getActivity(
                                                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                                                // Create IntentSenderRequest using PendingIntent
                                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                                        .build();
                                                // Launch the intent using authorizationLauncher
                                                authorizationLauncher.launch(intentSenderRequest);
                                            } catch (Exception ex) {
                                                // Log the error
                                                Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                                            }
                                        }
                                        // Returns false after launching consent; the restore
                                        // itself is not retried, so the user has to pick the row
                                        // again after granting access.
                                        return false;
                                    } catch (IOException e) {
                                        Log.d("TAG", "backupUserData: " + e.getMessage());
                                        return false;
                                    }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(success -> {
                                    // The local restore starts only when the download reported
                                    // success and the file exists at the expected path. Otherwise
                                    // the failure is reported.
                                    progressDialog.dismissDialog();
                                    if (success && new java.io.File(localFilePath).exists()) {
                                        // The marge flag and callback given to restoreData are
                                        // passed on unchanged to the local restore.
                                        backupRestore.startLocalRestore(progressDialog, localFilePath, marge, callback);
                                    } else {
                                        // A failed download or a missing file is reported as false
                                        // through the callback that restoreData received.
                                        callback.onSuccess(false);
                                    }
                                })
                        );
                    }
                }
                , true);

    }


    /**
     * Only defers to the superclass; consent results come back through authorizationLauncher
     * instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the launching intent with backupScuccess as an extra and RESULT_OK only when a
     * restore succeeded; otherwise no result is set, so the caller gets the default
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (backupScuccess){
            Intent intent=getIntent();
            intent.putExtra("backupScuccess",backupScuccess);
            setResult(RESULT_OK,intent);
        }
        finish();
    }
}
