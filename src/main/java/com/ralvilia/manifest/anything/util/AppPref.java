/*
 * Keeps app flags and cached objects in the SharedPreferences file named by MyPref, except the
 * playlist, which lives in the default preferences file. Flag getters return a fixed default until
 * a setter has stored a value. Objects (ad config, user profile, current track, playlist) are
 * stored as Gson JSON strings and read back with Gson, so a getter returns null when nothing was
 * saved. The ad-model methods take no Context and go through AttractApp.getContext(), which must
 * already be available when they are called.
 */
package com.ralvilia.manifest.anything.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvilia.manifest.anything.Database.AttractApp;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.modal.MusicModal;
import com.ralvilia.manifest.anything.modal.adModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppPref {
    /**
     * Name of the preferences file used by every method here except saveArrayList and
     * getArrayList.
     */
    static final String MyPref = "userPref";
    static final String SHOW_RATE_US = "SHOW_RATE_US";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String AD_MODEL = "AD_MODEL";
    static final String IS_RATE_US = "IS_RATE_US";
    static final String SHOW_NEVER = "SHOW_NEVER";
    static final String IS_PRO = "IS_PRO";
    /**
     * Key under which the JSON of a RegisterModel is stored.
     */
    static final String userModel = "userModel";

    static final String DAY_NIGHT = "DAY_NIGHT";
    static final String IS_NICK_NAME = "IsNickName";

    static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    static final String IS_AUDIO_SAVE = "IS_AUDIO_SAVE";
    static final String IS_TEXT_SAVE = "IS_TEXT_SAVE";
    static final String IS_RATEUS_ACTION = "IS_RATEUS_ACTION";
    static final String IS_MAX_REMINDER = "IS_MAX_REMINDER";
    static final String IS_MAX_DESIRE = "IS_MAX_DESIRE";

    static final String ENABLE_BACKGROUND_MUSIC = "ENABLE_BACKGROUND_MUSIC";
    static final String ENABLE_BACKGROUND_VOICE = "ENABLE_BACKGROUND_VOICE";
    static final String PLAY_VOICE_FILE = "PLAY_VOICE_FILE";
    static final String SLEEP_TIMER = "SLEEP_TIMER";
    static final String BACKGROUND_VOICE_URL = "BACKGROUND_VOICE_URL";

    static final String AUTO_PLAY_INTERVAL = "AUTO_PLAY_INTERVAL";

    static final String PlayTrack = "PlayTrack";
    static final String PlyList = "PlyList";


    /**
     * Stamps the caller's object with the current time before serializing, so the stored JSON
     * records when it was saved; apply() updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public static void setAdModel(adModel model) {

        model.setUpdateDateTime(System.currentTimeMillis());
        SharedPreferences sharedPreferences = AttractApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(model);
        editor.putString(AD_MODEL, json);
        editor.apply();

    }

    /**
     * With no saved entry the lookup yields null, and Gson returns null for null input, so callers
     * get null rather than an empty model.
     */
    public static adModel getAdModel() {
        SharedPreferences sharedPreferences = AttractApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(AD_MODEL, null);
        return gson.fromJson(json, adModel.class);

    }

    /**
     * After this, getAdModel returns null until setAdModel is called again.
     */
    public static void ClearAdModelPref() {
        SharedPreferences pref = AttractApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(AD_MODEL);
        editor.apply();
    }


    /**
     * commit() writes to disk synchronously on the calling thread, unlike the apply() used for the
     * ad model and playlist; its boolean result is ignored.
     */
    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }

    /**
     * Reads false until setIsTermsAccept(context, true) has been stored.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static boolean IsRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateUs(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATE_US, value);
        editor.commit();
    }

    /**
     * SHOW_RATE_US, IS_RATE_US and SHOW_NEVER are separate keys, each read with a default of
     * false.
     */
    public static boolean ShowRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(SHOW_RATE_US, false);
    }

    public static void setShowRateUs(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(SHOW_RATE_US, value);
        editor.commit();
    }

    public static boolean ShowNever(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(SHOW_NEVER, false);
    }

    public static void setShowNever(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(SHOW_NEVER, value);
        editor.commit();
    }

    /**
     * Whatever is passed as isTermsAccept is stored under IS_PRO, not IS_TERMS_ACCEPT.
     */
    public static void setIsPro(Context context, boolean isTermsAccept) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_PRO, isTermsAccept);
        editor.commit();
    }

    public static boolean IsPro(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(IS_PRO, false);
    }

    /**
     * Replaces any previously stored profile with the JSON of myObject.
     */
    public static void setUserProfile(Context context, RegisterModel myObject) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(myObject);
        editor.putString(userModel, json);
        editor.commit();
    }

    /**
     * The default is an empty string, for which Gson returns null, so this yields null until
     * setUserProfile has run.
     */
    public static com.ralvilia.manifest.anything.data.post.model.RegisterModel getUserProfile(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        Gson gson = new Gson();
        String json = pref.getString(userModel, "");
        return gson.fromJson(json, RegisterModel.class);
    }

    /**
     * Returns the string "default" when no theme was saved; any other value is whatever string
     * setDayNightTheme last stored.
     */
    public static String getDayNightTheme(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getString(DAY_NIGHT, "default");
    }

    public static void setDayNightTheme(Context context, String value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(DAY_NIGHT, value);
        editor.commit();
    }

    /**
     * Despite the boolean-style name, this is a string value with the same "default" fallback as
     * the theme.
     */
    public static String getIsNickName(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getString(IS_NICK_NAME, "default");
    }

    public static void setIsNickName(Context context, String value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(IS_NICK_NAME, value);
        editor.commit();
    }

    public static void setIsFirstLaunch(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, value);
        editor.commit();
    }

    /**
     * Reads false until setIsFirstLaunch has stored a value.
     */
    public static boolean getIsFirstLaunch(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(IS_FIRST_LAUNCH, false);
    }

    public static void setIsAudioSave(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_AUDIO_SAVE, value);
        editor.commit();
    }

    /**
     * Text saving reads false when unset, while getIsAudioSave below reads true when unset.
     */
    public static boolean getIsTextSave(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(IS_TEXT_SAVE, false);
    }

    public static void setIsTextSave(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TEXT_SAVE, value);
        editor.commit();
    }

    /**
     * Defaults to true, so audio saving counts as on until false is stored.
     */
    public static boolean getIsAudioSave(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(IS_AUDIO_SAVE, true);
    }


    /**
     * Stored as JSON under PlayTrack; the empty-string default makes Gson return null when no
     * track was saved.
     */
    public static MusicModal getPlayTrack(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        Gson gson = new Gson();
        String json = pref.getString(PlayTrack, "");
        return gson.fromJson(json, MusicModal.class);
    }

    public static void setPlayTrack(Context context, MusicModal myObject) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(myObject);
        editor.putString(PlayTrack, json);
        editor.commit();
    }
    /**
     * Writes to the default preferences file, not to MyPref, so clearing or reading the MyPref
     * file never touches the playlist; apply() makes the write asynchronous.
     */
    public static void saveArrayList(Context context, ArrayList<MusicModal> list) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);

        editor.putString(PlyList, json);

        editor.apply();
    }
    /**
     * The TypeToken keeps the generic element type, so Gson builds MusicModal elements instead of
     * generic maps; the null default makes the result null when no list was saved.
     */
    public static ArrayList<MusicModal> getArrayList(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(PlyList, null);
        Type type = new TypeToken<ArrayList<MusicModal>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Reads true unless false has been stored under ENABLE_BACKGROUND_MUSIC.
     */
    public static boolean isEnableBackgroundMusic(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(ENABLE_BACKGROUND_MUSIC, true);
    }


    /**
     * Reads true unless false has been stored under PLAY_VOICE_FILE.
     */
    public static boolean isPlayVoiceFile(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(PLAY_VOICE_FILE, true);
    }

    /**
     * Reads false until setIsRateusAction stores true.
     */
    public static boolean isRateAction(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return pref.getBoolean(IS_RATEUS_ACTION, false);
    }

    public static void setIsRateusAction(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATEUS_ACTION, value);
        editor.commit();
    }

}
