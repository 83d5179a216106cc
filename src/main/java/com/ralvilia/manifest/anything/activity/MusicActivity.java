/*
 * Lets the user choose the track used as background music, from four built-in songs and from audio
 * files picked on the device, each group in its own RecyclerView where rows can be chosen,
 * previewed and, for picked files only, deleted. Picked files are read from and saved to AppPref,
 * and init seeds the stored choice and list on first use. Both adapters report taps through
 * OnMusicItemClick with an index code that the listeners below branch on. One MediaPlayer field is
 * shared by playPause, play, pause, SetPlayer, onBackPressed and onDestroy. Leaving by back
 * returns result code 504 with an IS_CHANGE extra saying whether the chosen track changed.
 */
package com.ralvilia.manifest.anything.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.MusicAdapter;
import com.ralvilia.manifest.anything.adapter.MusicDefaultAdapter;
import com.ralvilia.manifest.anything.databinding.ActivityMusicBinding;
import com.ralvilia.manifest.anything.databinding.DialogDeleteMusicBinding;
import com.ralvilia.manifest.anything.interfaces.OnMusicItemClick;
import com.ralvilia.manifest.anything.modal.MusicModal;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.BetterActivityResult;
import com.ralvilia.manifest.anything.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class MusicActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Track string of the last preview that play started; being static it is shared by all
     * instances and outlives the activity, and the delete handler compares against it to stop a
     * deleted track that is still loaded.
     */
    public static String Curr = "";
    ActivityMusicBinding binding;
    Context context;
    /**
     * Track last passed to playPause, which uses it to tell resuming the loaded track from loading
     * a different one.
     */
    MusicModal musicModal;
    /**
     * Replaced in init by the list stored in AppPref, and saved back after each add or delete.
     */
    List<MusicModal> pickedTracks = new ArrayList<>();
    /**
     * Scratch list for setRecyclerview: missing entries are collected first and removed
     * afterwards, so the index loop never runs over a list that is shrinking.
     */
    List<MusicModal> removeList = new ArrayList<>();
    ArrayList<MusicModal> defaultTracks = new ArrayList<>();
    MusicAdapter musicAdapter;
    MusicDefaultAdapter musicDefaultAdapter;
    ArrayList<MusicModal> audioList = new ArrayList<>();
    Intent intent;
    MediaPlayer mediaPlayer;
    DialogDeleteMusicBinding deleteMusicBinding;
    /**
     * Set when a row is chosen or when the chosen track is deleted; onBackPressed returns it as
     * IS_CHANGE.
     */
    boolean Ischnage = false;
    /**
     * Created as a field, so it already exists when selectMusicFromPhone launches the picker
     * through it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so that the
        // inflated views pick it up.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music);
        context = this;
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // init needs the binding made above, since setRecyclerview fills its RecyclerViews.
        setUpToolbar();
        init();
        onClick();
    }

    private void init() {
        // On first use the built-in default is stored as the chosen track and an empty list as the
        // picked files, so the reads below do not get null.
        if (AppPref.getPlayTrack(context) == null) {
            AppPref.setPlayTrack(context, Constant.SetDefault());
        }
        if (AppPref.getArrayList(context) == null) {
            AppPref.saveArrayList(context, new ArrayList<>());
        }
        pickedTracks = AppPref.getArrayList(context);
        // Type 2 makes play resolve the track name through Constant.getDefaultSong, not as a URI;
        // the timestamp fills the second field.
        MusicModal musicModal1 = new MusicModal("Motivational Music", System.currentTimeMillis() + "", "song2", "Motivational Music", false, 2);
        MusicModal musicModal2 = new MusicModal("Soft Inspiring Music", System.currentTimeMillis() + "", "song3", "Soft Inspiring Music", false, 2);
        MusicModal musicModal3 = new MusicModal("Calm Music", System.currentTimeMillis() + "", "song4", "Calm Music", false, 2);
        // Built-in rows in display order, with the stored default first.
        defaultTracks.add(Constant.SetDefault());
        defaultTracks.add(musicModal1);
        defaultTracks.add(musicModal2);
        defaultTracks.add(musicModal3);
        setRecyclerview();
    }

    private void onClick() {
        binding.btnUpload.setOnClickListener(this);
    }

    private void setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void setRecyclerview() {
        SetDivider();
        // Picked files for which Constant.exists reports false are dropped from the list shown;
        // the stored list is only rewritten at the next add or delete.
        for (int i = 0; i < pickedTracks.size(); i++) {
            if (!Constant.exists(context, Uri.parse(pickedTracks.get(i).getTrack()))) {
                removeList.add(pickedTracks.get(i));
            }
        }
        pickedTracks.removeAll(removeList);
        removeList.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvMusic.setLayoutManager(layoutManager);
        musicAdapter = new MusicAdapter(MusicActivity.this, pickedTracks, new OnMusicItemClick() {
            @Override
            public void onClick(int position, int index) {
                // Code 50 chooses this row; both adapters are redrawn because the choice may have
                // moved from the other list.
                if (index == 50) {
                    Ischnage = true;
                    AppPref.setPlayTrack(context, pickedTracks.get(position));
                    musicDefaultAdapter.notifyDataSetChanged();
                    musicAdapter.notifyDataSetChanged();
                    SetDivider();
                } else if (index == 4) {
                    OpenDelete(position);
                } else if (index == 2) {
                    // Code 2 toggles preview: every other row in both lists is reset first, then
                    // this row's isPause flag flips, and playPause treats true as play and false
                    // as pause.
                    for (int i = 0; i < pickedTracks.size(); i++) {
                        if (position != i) {
                            pickedTracks.get(i).setPause(false);
                        }
                    }
                    for (int i = 0; i < defaultTracks.size(); i++) {
                        defaultTracks.get(i).setPause(false);
                    }
                    if (!pickedTracks.get(position).isPause()) {
                        pickedTracks.get(position).setPause(true);
                    } else {
                        pickedTracks.get(position).setPause(false);
                    }
                    playPause(pickedTracks.get(position));
                }
            }
        });
        binding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.notifyDataSetChanged();


        LinearLayoutManager layoutManagerDefault = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvMusicDefault.setLayoutManager(layoutManagerDefault);
        musicDefaultAdapter = new MusicDefaultAdapter(context, defaultTracks, new OnMusicItemClick() {
            @Override
            public void onClick(int position, int index) {
                // Same codes as the picked list except delete; a choice here still redraws the
                // picked list so its rows lose the chosen state.
                if (index == 50) {
                    Ischnage = true;
                    AppPref.setPlayTrack(context, defaultTracks.get(position));
                    musicAdapter.notifyDataSetChanged();
                    musicDefaultAdapter.notifyDataSetChanged();
                } else if (index == 2) {
                    for (int i = 0; i < pickedTracks.size(); i++) {
                        pickedTracks.get(i).setPause(false);
                    }
                    for (int i = 0; i < defaultTracks.size(); i++) {
                        if (position != i) {
                            defaultTracks.get(i).setPause(false);
                        }
                    }
                    // The picked list is redrawn here because its flags were just reset; the
                    // built-in list is redrawn later by play or pause.
                    musicAdapter.notifyDataSetChanged();
                    if (!defaultTracks.get(position).isPause()) {
                        defaultTracks.get(position).setPause(true);
                    } else {
                        defaultTracks.get(position).setPause(false);
                    }
                    playPause(defaultTracks.get(position));
                }
            }
        });
        binding.rvMusicDefault.setAdapter(musicDefaultAdapter);
        musicDefaultAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a confirm dialog; on OK the player is stopped if the deleted track is loaded, the
     * choice falls back to the default if it was the deleted track, and then the row is removed
     * and the list saved.
     */
    private void OpenDelete(int position) {
        deleteMusicBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_music, null, false);
        Dialog dalDelete = new Dialog(context, R.style.dialogTheme);
        dalDelete.setContentView(deleteMusicBinding.getRoot());
        dalDelete.setCanceledOnTouchOutside(false);
        Window windowDelete = dalDelete.getWindow();
        if (windowDelete != null) {
            windowDelete.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dalDelete.getWindow().setGravity(Gravity.CENTER);
            dalDelete.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        deleteMusicBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dalDelete.dismiss();
                if (pickedTracks.get(position).getTrack().equals(Curr)) {
                    SetPlayer();
                }
                // Compared by MusicModal.equals; when it matches, both the stored choice and
                // IS_CHANGE are reset.
                if (AppPref.getPlayTrack(context).equals(pickedTracks.get(position))) {
                    Ischnage = true;
                    AppPref.setPlayTrack(context, Constant.SetDefault());
                    musicDefaultAdapter.notifyDataSetChanged();
                }
                // Removed only after both checks, since they read the item at this position.
                pickedTracks.remove(position);
                musicAdapter.notifyDataSetChanged();
                SetDivider();
                AppPref.saveArrayList(context, (ArrayList) pickedTracks);
            }
        });
        deleteMusicBinding.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dalDelete.dismiss();
            }
        });
        dalDelete.show();
        dalDelete.setCanceledOnTouchOutside(true);
    }

    /**
     * The label and divider above the picked list are shown only when it has at least one entry.
     */
    public void SetDivider() {
        if (pickedTracks.size() == 0) {
            binding.divider.setVisibility(View.GONE);
            binding.txtLabel.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.txtLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears every playing flag and stops without releasing; play later stops and releases this
     * player again before creating a new one.
     */
    private void SetPlayer() {
        for (int i = 0; i < pickedTracks.size(); i++) {
            pickedTracks.get(i).setPause(false);
        }
        for (int i = 0; i < defaultTracks.size(); i++) {
            defaultTracks.get(i).setPause(false);
        }
        musicAdapter.notifyDataSetChanged();
        musicDefaultAdapter.notifyDataSetChanged();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    private void playPause(MusicModal pt) {
        // When this track is already loaded, the existing player is resumed or paused without
        // reloading; with no player (music off, or the track failed to load) it is loaded as a
        // new track would be. A different track is remembered and loaded fresh. Both pause(0) and
        // pause(1) are called because each is gated by a different preference.
        if (pt.equals(musicModal)) {
            if (pt.isPause()) {
                if (mediaPlayer != null)
                    mediaPlayer.start();
                else
                    play(0, pt, 0, true);
            } else {
                pause(0);
                pause(1);
            }

            musicAdapter.notifyDataSetChanged();
            musicDefaultAdapter.notifyDataSetChanged();
        } else {
            musicModal = pt;
            if (pt.isPause()) {
                play(0, pt, 0, true);
            } else {
                pause(0);
                pause(1);
            }
        }

    }

    /**
     * Type 0 is background music, played only when AppPref.isEnableBackgroundMusic is on, and type
     * 1 a voice file gated by isPlayVoiceFile; this screen calls only type 0, always with isRepeat
     * true.
     */
    private void play(int type, MusicModal musicModal, int resId, boolean isRepeat) {

        if ((type == 0 && AppPref.isEnableBackgroundMusic(context)) || (type == 1 && AppPref.isPlayVoiceFile(context))) {
            try {
                Curr = musicModal.getTrack();
                if (mediaPlayer == null)
                    mediaPlayer = new MediaPlayer();
                else
                    mediaPlayer.stop();
                // The old player is released before create() replaces it.
                mediaPlayer.release();
                // MediaPlayer.create returns null when the source cannot be prepared, so
                // setLooping then throws and the catch below runs, leaving mediaPlayer null for
                // the next playPause.
                if (musicModal.getType() == 1)
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(musicModal.getTrack()));
                else
                    mediaPlayer = MediaPlayer.create(context, Constant.getDefaultSong(musicModal.getTrack()));
                mediaPlayer.setLooping(isRepeat);
                mediaPlayer.start();
                musicAdapter.notifyDataSetChanged();
                musicDefaultAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                // A track that failed to load is not shown as playing.
                musicModal.setPause(false);
                musicAdapter.notifyDataSetChanged();
                musicDefaultAdapter.notifyDataSetChanged();
            }

            try {
                // Blocks the calling thread for 40 ms after each call that passes the preference
                // check.
                Thread.sleep(40);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Uses the same preference check as play; the adapters are redrawn even when it fails, so the
     * flipped flags still show.
     */
    private void pause(int type) {
        if ((type == 0 && AppPref.isEnableBackgroundMusic(context)) || (type == 1 && AppPref.isPlayVoiceFile(context))) {
            try {
                if (mediaPlayer != null)
                    mediaPlayer.pause();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (mediaPlayer != null)
                        mediaPlayer.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        musicAdapter.notifyDataSetChanged();
        musicDefaultAdapter.notifyDataSetChanged();
    }

    private void openSelectedDocsActivity(Intent data) {
        Uri uri;
        // Null data, for example when the picker is cancelled, adds nothing.
        if (data != null) {
            // With several files picked, the picker returns them in the clip data and no single
            // URI; each is added as a single pick would be.
            if (data.getData() == null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    openSelectedDocsActivity(new Intent().setData(data.getClipData().getItemAt(i).getUri()));
                }
                return;
            }
            uri = data.getData();
            // Keeps read access after restarts, so the stored URI strings stay playable in later
            // sessions.
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // A file already in the list, matched by URI string, is not added twice.
            if (!IsExist(uri.toString())) {
                DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
                // The document's display name fills both title fields, and type 1 makes play open
                // the track as a URI.
                MusicModal AudioItem = new MusicModal(documentFile.getName(), System.currentTimeMillis() + "", uri.toString(), documentFile.getName(), false, 1);
                pickedTracks.add(AudioItem);
                AppPref.saveArrayList(context, (ArrayList) pickedTracks);
                SetDivider();
                musicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Linear scan by exact track string; true on the first match.
     */
    public boolean IsExist(String uri) {
        boolean ISexit = false;
        for (int i = 0; i < pickedTracks.size(); i++) {
            if (pickedTracks.get(i).getTrack().equals(uri)) {
                ISexit = true;
                break;
            }
        }
        return ISexit;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_upload) {
            selectMusicFromPhone();
        }
    }

    private void selectMusicFromPhone() {
        intent = new Intent();
        intent.setType("audio/*");
        // With several files chosen, the result carries them as clip data, which
        // openSelectedDocsActivity expands.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // ACTION_OPEN_DOCUMENT is what allows the returned URIs to take a persistable permission.
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        // The callback runs for any result code, and a cancelled pick gives null data.
        activityLauncher.launch(Intent.createChooser(intent, "Select Music"), result1 -> {
            openSelectedDocsActivity(result1.getData());
        });
    }

    @Override
    public void onBackPressed() {
        // Previewing ends when the screen is left.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        Intent intent = new Intent();
        intent.putExtra("IS_CHANGE", Ischnage);
        setResult(504, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A track still playing when the screen goes without a back press (rotation, the system)
        // is released here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
