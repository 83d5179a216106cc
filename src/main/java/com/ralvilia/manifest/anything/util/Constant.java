package com.ralvilia.manifest.anything.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.util.Base64;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.Database.AttractApp;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.databinding.AlarmPermissionDialogBinding;
import com.ralvilia.manifest.anything.modal.MusicModal;

import org.apache.commons.lang3.StringEscapeUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared constants and small static helpers used across the app.
 */
public class Constant {

    public static final String PRIVACY_POLICY_URL = "https://www.example.com/manifest-anything/privacy-policy.html";
    public static final String TERMS_OF_SERVICE_URL = "https://www.example.com/manifest-anything/terms-of-service.html";

    /**
     * Intent extra keys.
     */
    public static final String IS_FROMPOST = "IS_FROMPOST";
    public static final String IS_UPDATED = "IS_UPDATED";
    public static final String REGISTER_MODEL = "REGISTER_MODEL";

    public static final int REQUEST_CODE_SIGN_IN = 9001;
    public static final int requestcode_add = 1001;

    public static final String DATE_FORMAT_DATE_NEW = "dd MMM yyyy, hh:mm a";
    public static final String FILE_DATE_FORMAT = "dd-MM-yyyy hh:mm a";

    /**
     * Prefixes of the values sent to the app's server: the device token is token + "-" + id and
     * the password is token_Pwd + "-" + password, each encrypted with encryptMsg.
     */
    public static final String token = "MAtoken";
    public static final String token_Pwd = "MApwd";

    /**
     * Phrases the two AES keys are derived from (SHA-256, first 16 bytes).
     */
    private static final String KEY_PHRASE = "manifest.anything.token.key";
    private static final String KEY_PHRASE_PASSWORD = "manifest.anything.password.key";

    private static final String BACKUP_ZIP = "AttractBackup.zip";
    private static final String TEMP_DIRECTORY = "restore";
    private static final String PROFILE_DIRECTORY = "profile";
    private static final String SHARE_IMAGE = "share_image.png";

    /**
     * Built-in music: the track names stored in MusicModal (type 2) and their raw resources.
     */
    private static final String DEFAULT_TRACK = "song1";

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Text from the server arrives escaped with StringEscapeUtils.escapeJava; this turns it back
     * into the text to show. Null stays null.
     */
    public static String getEscapeString(String text) {
        if (text == null) {
            return null;
        }
        try {
            return StringEscapeUtils.unescapeJava(text);
        } catch (Exception e) {
            return text;
        }
    }

    // ---- Values sent to the app's server ----

    public static SecretKey generateKey() throws Exception {
        return deriveKey(KEY_PHRASE);
    }

    public static SecretKey generateKeyPassword() throws Exception {
        return deriveKey(KEY_PHRASE_PASSWORD);
    }

    private static SecretKey deriveKey(String phrase) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(phrase.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }

    /**
     * AES (ECB, PKCS5 padding) of the UTF-8 message, Base64 without line breaks. The same input
     * always gives the same output, so the server can compare stored passwords.
     */
    public static String encryptMsg(String message, SecretKey secret) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        byte[] cipherText = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    // ---- Json ----

    public static String modelToJson(Object model) {
        return new Gson().toJson(model);
    }

    /**
     * Notification rows store their model as JSON with a type: 1 is a new post (PostModel).
     * Other types give null.
     */
    public static Object jsonToModel(String json, int type) {
        if (type == 1) {
            return new Gson().fromJson(json, PostModel.class);
        }
        return null;
    }

    // ---- Dates ----

    public static String getFormattedDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return formatter.format(new Date(milliSeconds));
    }

    // ---- Files ----

    /**
     * Folder of the database files that a backup zips.
     */
    public static String getDatabasePath(Context context) {
        return context.getDatabasePath(AppDatabase.DB_NAME).getParent();
    }

    public static String getRootPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Folder a downloaded backup is unzipped into; created when missing.
     */
    public static String getTempDirectory(Context context) {
        File dir = new File(context.getCacheDir(), TEMP_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Zip written before an upload to Drive and the target of a download from it.
     */
    public static String getRemoteZipFilePath(Context context) {
        return new File(context.getCacheDir(), BACKUP_ZIP).getAbsolutePath();
    }

    /**
     * Zip of a backup kept on the device.
     */
    public static String getLocalZipFilePath() {
        Context context = AttractApp.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "Backup");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, getBackupName()).getAbsolutePath();
    }

    public static String getBackupName() {
        return "Attract_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".zip";
    }

    public static void deleteTempFile() {
        deleteTempFile(AttractApp.getContext());
    }

    /**
     * Removes the unzipped backup files and the downloaded or uploaded zip.
     */
    public static void deleteTempFile(Context context) {
        deleteRecursive(new File(getTempDirectory(context)), false);
        File zip = new File(getRemoteZipFilePath(context));
        if (zip.exists()) {
            zip.delete();
        }
    }

    private static void deleteRecursive(File file, boolean deleteSelf) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child, true);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }

    /**
     * A new file in the private profile folder for a compressed profile photo.
     */
    public static File profilePicStoreParent(Context context) {
        File dir = new File(context.getFilesDir(), PROFILE_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "profile_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Path of a file name inside the private profile folder.
     */
    public static String getPathOfImage(String fileName, Context context) {
        return new File(new File(context.getFilesDir(), PROFILE_DIRECTORY), fileName).getAbsolutePath();
    }

    /**
     * The cache file a shared image is written to; the FileProvider exposes the cache folder.
     */
    public static String getCachePath(Context context) {
        return new File(context.getCacheDir(), SHARE_IMAGE).getAbsolutePath();
    }

    // ---- Music ----

    /**
     * The built-in default background track.
     */
    public static MusicModal SetDefault() {
        return new MusicModal("Relax Music", "0", DEFAULT_TRACK, "Relax Music", false, 2);
    }

    /**
     * Raw resource of a built-in track name; unknown names give the default track.
     */
    public static int getDefaultSong(String track) {
        if ("song2".equals(track)) {
            return R.raw.motivational_music;
        } else if ("song3".equals(track)) {
            return R.raw.soft_inspiring;
        } else if ("song4".equals(track)) {
            return R.raw.calm_music;
        }
        return R.raw.relaxmusic_default;
    }

    /**
     * Whether the content at the Uri can still be opened.
     */
    public static boolean exists(Context context, Uri uri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return false;
            }
            inputStream.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ---- Misc ----

    public static int getRandomWithBound(int bound) {
        return new Random().nextInt(bound);
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toastShort(context, "No application found to open the link");
        }
    }

    public static void shareapp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n\n"
                    + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the app's store page and records the rate action, so the back-press prompt stops.
     */
    private static void rateApp(Activity activity) {
        AppPref.setIsRateusAction(activity, true);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        }
    }

    /**
     * Rate-us dialog: rate now, or not now.
     */
    public static void showDialog(Activity activity) {
        new AlertDialog.Builder(activity, R.style.basedialog)
                .setTitle(R.string.rate_the_app)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    dialog.dismiss();
                    rateApp(activity);
                })
                .setNegativeButton(R.string.no_tnx, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Rate-us dialog shown on back press: rate now, or leave the app.
     */
    public static void showDialogAction(Activity activity) {
        new AlertDialog.Builder(activity, R.style.basedialog)
                .setTitle(R.string.rate_the_app)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    dialog.dismiss();
                    rateApp(activity);
                })
                .setNegativeButton(R.string.exit, (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }

    /**
     * Asks before opening the exact-alarm settings: llMarge allows, lldelete declines.
     */
    public static void permissionDialog(Context context, AdsTwoButtonDialogListener listener) {
        AlarmPermissionDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alarm_permission_dialog, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogBinding.llMarge.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOk();
        });
        dialogBinding.lldelete.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.show();
    }

    /**
     * Shows a menu item's title in the app font.
     */
    public static void applyFontToMenuItem(MenuItem item, Context context) {
        try {
            Typeface font = ResourcesCompat.getFont(context, R.font.firasans_regular);
            if (font == null) {
                return;
            }
            SpannableString title = new SpannableString(item.getTitle());
            title.setSpan(new FontSpan(font), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class FontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        FontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
