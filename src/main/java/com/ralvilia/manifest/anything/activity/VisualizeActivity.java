/*
 * Runs one timed visualization session for the desire passed in the intent. A chime plays first,
 * and only when it completes does a one-second CountDownTimer start, along with looping background
 * music and a repeated spoken reading of the desire text, each turned on by a saved preference.
 * Each tick advances mProgressStatus and the progress view, and in the last seconds fades the
 * music. On finish the session is stored in the database, the desire's count is raised and a
 * completion animation plays. Pausing through the Ready button or Back cancels the timer and opens
 * a bottom sheet: Stay resumes with the remaining milliseconds and OK leaves. Shared flags
 * (isVisualizeStarted, isMediaPlayerFinished, isCounterChange) decide which path a resume or Back
 * takes.
 */
package com.ralvilia.manifest.anything.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityVisulizeBinding;
import com.ralvilia.manifest.anything.databinding.DialogMusicBinding;
import com.ralvilia.manifest.anything.modal.AllDesire;
import com.ralvilia.manifest.anything.modal.MusicModal;
import com.ralvilia.manifest.anything.modal.Visualization;
import com.ralvilia.manifest.anything.other.MyBounceInterpolator;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.adBackScreenListener;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class VisualizeActivity extends AppCompatActivity {


    ActivityVisulizeBinding binding;

    Context context;

    /**
     * Desire read from the "desire" intent extra; init reads its id without a null check, so the
     * screen expects that extra. Its count is raised in memory on completion and sent back as the
     * result.
     */
    AllDesire desire;

    AppDatabase database;

    /**
     * Record of this session, given a fresh id and start time in init and inserted only when the
     * countdown finishes.
     */
    Visualization visualization;

    DialogMusicBinding musicbinding;

    /**
     * Controls the stay-or-leave bottom sheet, which stays hidden except while openDialog shows
     * it.
     */
    BottomSheetBehavior sheetBehavior;

    TextToSpeech textToSpeech;

    /**
     * Running countdown, or null once cancelCounter has cancelled it; startCounter replaces it
     * with a new one.
     */
    CountDownTimer counter;

    /**
     * Seconds counted so far: each onTick adds one. The progress view shows it, and the remaining
     * time on Stay is worked out from it.
     */
    private int mProgressStatus = 0;

    int progressPause = 0;

    private CheckBox checkBoxSelect = null;

    /**
     * Set once a session completes, so that leaving returns the updated desire with RESULT_OK.
     */
    boolean isCounterChange = false;

    /**
     * True from the first start until onFinish; while true, Back opens the stay-or-leave sheet
     * instead of leaving.
     */
    boolean isVisualizeStarted = false;

    String strUtteranceId = "Utt";

    /**
     * Set by the engine's init callback; playTTS speaks nothing until it is true.
     */
    boolean successTTS = false;

    /**
     * Session length in milliseconds (68 s); resume times are computed from it.
     */
    long totalcount = 68000;
    long progress = 0;

    MusicModal model;

    /**
     * Background music volume as a percent; volumeForMusic turns it into the player's 0–1 scale,
     * and onTick lowers it in steps of 5.
     */
    int volumeBgMusic = 50;

    /**
     * Chime played before the countdown; its completion listener starts the counter.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * Looping background track built from the saved track setting; stopmusic releases it and sets
     * it to null so play builds a new one.
     */
    MediaPlayer backgroundmediaPlayer = null;
    /**
     * Whether the chime has completed; startTimer's resume path uses it to choose between
     * replaying the chime and restarting the countdown.
     */
    boolean isMediaPlayerFinished = false;
    /**
     * What onPause paused (the chime, the background music, the speech), so that onResume starts
     * the same again.
     */
    boolean isChimePaused, isMusicPaused, isSpeechPaused;

    private Handler handlerSleep;
    private Runnable runnableSleep;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so the views inflate with
        // it.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_visulize);
        context = VisualizeActivity.this;

        // Speech parameters shared by every speak call, setting the utterance volume to 0.3 of
        // full.
        params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, (float) 0.3);

        init();
        onCLick();

        model = new MusicModal();

    }


    Bundle params;

    private void init() {

         // Checks the saved track before any player is built from it.
         SetDefault();


        createTextToSpeech();

        database = AppDatabase.getAppDatabase(context);
        if (getIntent().hasExtra("desire")) {
            desire = getIntent().getParcelableExtra("desire");
            binding.txtDesire.setText(desire.getDesire().getDesire_name());
        }


        // A new session record is prepared now but stored only by onFinish.
        visualization = new Visualization();
        visualization.setVisualize_id(Constant.getUniqueId());
        visualization.setRef_desire_id(desire.getDesire().getDesire_id());
        visualization.setVisualize_time(System.currentTimeMillis());

        sheetBehavior = BottomSheetBehavior.from(binding.alertDialogDesire);
        sheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        if (AppPref.getDayNightTheme(context).equals("default")) {
            binding.progressView.setProgressColor(getResources().getColor(R.color.progress2));
            binding.progressView.setTotalColor(getResources().getColor(R.color.progress1));
            binding.progressView.setFillColor(getResources().getColor(R.color.progress_bkg));
            binding.progressView.setProgressTextColorRes(R.color.progress_bkg);
        } else {
            binding.progressView.setProgressColor(getResources().getColor(R.color.font1));
            binding.progressView.setTotalColor(getResources().getColor(R.color.progress_dark1));
            binding.progressView.setFillColor(getResources().getColor(R.color.progress_dark2));
            binding.progressView.setProgressTextColorRes(R.color.progress_dark2);
        }


    }

    private void onCLick() {
        binding.back.setOnClickListener(v -> {
            finish();
        });

        binding.llStart.setOnClickListener(v -> {

            visiblity();

            startTimer(totalcount, true);

        });

        binding.llReady.setOnClickListener(v -> {

            progressPause = mProgressStatus;
            // The countdown is cancelled rather than paused; Stay later starts a new one from the
            // remaining time.
            cancelCounter();
            openDialog();

        });


        binding.llMusic.setOnClickListener(v -> openMusicDialog());

        binding.llShare.setOnClickListener(v -> {

            Intent share = new Intent(context, ShareDesire.class);
            share.putExtra("model", desire);
            overridePendingTransition(0, 0);
            startActivity(share);

        });
    }

    public void visiblity() {
        binding.llStart.setVisibility(View.GONE);
        binding.llReady.setVisibility(View.VISIBLE);

        binding.llDisc.setVisibility(View.GONE);
        binding.llDisc1.setVisibility(View.INVISIBLE);

        binding.txtLabel.setVisibility(View.VISIBLE);
        binding.llMusic.setVisibility(View.INVISIBLE);
        binding.llShare.setVisibility(View.INVISIBLE);

        binding.back.setVisibility(View.INVISIBLE);
    }

    private void openMusicDialog() {

        // A fresh binding and dialog are built on every open. The checkboxes start from the saved
        // preferences and only OK writes them back, so closing with the X discards changes.
        musicbinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_music, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(musicbinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        if (AppPref.getIsAudioSave(context)) {
            musicbinding.cbSelectMusic.setChecked(true);
        } else {
            musicbinding.cbSelectMusic.setChecked(false);
        }

        if (AppPref.getIsTextSave(context)) {
            musicbinding.cbSelectText.setChecked(true);
        } else {
            musicbinding.cbSelectText.setChecked(false);
        }

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);


        musicbinding.llOk.setOnClickListener(v -> {

            if (musicbinding.cbSelectMusic.isChecked()) {
                AppPref.setIsAudioSave(context, true);
            } else {
                AppPref.setIsAudioSave(context, false);
            }

            if (musicbinding.cbSelectText.isChecked()) {
                AppPref.setIsTextSave(context, true);
            } else {
                AppPref.setIsTextSave(context, false);
            }

            dialog.dismiss();

        });


        // Tapping the whole row toggles its checkbox.
        musicbinding.llTextToSpeech.setOnClickListener(v -> {
            if (musicbinding.cbSelectText.isChecked()) {
                musicbinding.cbSelectText.setChecked(false);
            } else {
                musicbinding.cbSelectText.setChecked(true);
            }

        });

        musicbinding.llBkgMusic.setOnClickListener(v -> {
            if (musicbinding.cbSelectMusic.isChecked()) {
                musicbinding.cbSelectMusic.setChecked(false);
            } else {
                musicbinding.cbSelectMusic.setChecked(true);
            }

        });

        musicbinding.icClose.setOnClickListener(v -> {

            dialog.dismiss();

        });

    }

    void createTextToSpeech() {
        // The engine initialises asynchronously; until onInit reports success, successTTS stays
        // false and playTTS does nothing.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    successTTS = true;
                }
            }
        });
        textToSpeech.setSpeechRate((float) 0.7);

        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                // Repeat the desire text once it has been spoken
                String s = binding.txtDesire.getText().toString();
                textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, params, strUtteranceId);

            }

            @Override
            public void onError(String utteranceId) {

            }
        });
    }

    /**
     * Queues the desire text behind anything already queued; after it is spoken, the onDone
     * listener keeps repeating it until speech is stopped.
     */
    void playTTS() {
        if (successTTS) {
            String s = binding.txtDesire.getText().toString();
            textToSpeech.speak(s, TextToSpeech.QUEUE_ADD, params, strUtteranceId);
        }
    }


    /**
     * Builds a separate engine that speaks as soon as it initialises, replacing the textToSpeech
     * reference, and repeats the text the same way on each onDone.
     */
    void createAndPlayTTS() {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {

                    String s = binding.txtDesire.getText().toString();
                    textToSpeech.setSpeechRate((float) 0.7);
                    textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, params, strUtteranceId);
                }
            }
        });

        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                String s = binding.txtDesire.getText().toString();
                textToSpeech.setSpeechRate((float) 0.7);
                textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, params, strUtteranceId);

            }

            @Override
            public void onError(String utteranceId) {

            }
        });
    }

    /**
     * Stops only an engine that is currently speaking; a null or idle engine is left alone.
     */
    void stopTextToSpeech() {
        if (textToSpeech != null) {
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
        }
    }


    /**
     * Pauses the chime, the speech and the music before offering to stay or leave.
     */
    private void openDialog() {


        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }


        stopTextToSpeech();
        pause();

        // While the progress view reports itself activated, only a toast is shown and the sheet
        // stays hidden.
        if (binding.progressView.isActivated()) {
            Toast.makeText(context, "Is in Progress", Toast.LENGTH_SHORT).show();
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.bkgPaper.setVisibility(View.VISIBLE);

            // Hiding the sheet by dragging also hides the dimming background.
            sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        binding.bkgPaper.setVisibility(View.GONE);

                    }
                }


                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });

            binding.llStay.setOnClickListener(v -> {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                binding.bkgPaper.setVisibility(View.GONE);

                // Resume with the time that is still left
                progress = totalcount - mProgressStatus * 1000;
                // For example, after 20 ticks progress is 68000 - 20 * 1000 = 48000 ms, so the new
                // counter runs 48 more seconds.
                startTimer(progress, false);

            });


            binding.llOk.setOnClickListener(v -> {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                binding.bkgPaper.setVisibility(View.GONE);
                // Leaving goes through AllDesireActivity.BackPressedAd; the music is released and
                // the screen closed only in its BackScreen callback.
                AllDesireActivity.BackPressedAd(VisualizeActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        stopmusic();
                        finish();
                    }
                });


            });
        }

    }


    /**
     * Cancels the countdown and drops the reference; does nothing when none is running.
     */
    public void cancelCounter() {
        if (counter != null) {
            counter.cancel();
            counter = null;
        }


    }


    /**
     * Starts a countdown of resumtime ms ticking once a second. Ticks continue from the current
     * mProgressStatus, so a resumed counter adds to the seconds already shown.
     */
    public void startCounter(long resumtime) {
        counter = new CountDownTimer(resumtime, 1000) {

            public void onTick(long millisUntilFinished) {
                // Fade out the background music near the end
                if (mProgressStatus >= 58 && AppPref.getIsAudioSave(context)) {
                    // From second 58 the volume drops 5 points a tick, 50 to 45 (0.45f) to 40
                    // (0.40f), reaching 0 after ten such ticks.
                    volumeBgMusic = volumeBgMusic - 5;
                    backgroundmediaPlayer.setVolume(volumeForMusic(volumeBgMusic), volumeForMusic(volumeBgMusic));
                }
                    mProgressStatus++;
                    binding.progressView.setProgress(mProgressStatus, false);
            }

            public void onFinish() {
                // Cleared first so a later Back leaves instead of reopening the sheet.
                isVisualizeStarted = false;
                pause();
                stopTextToSpeech();


                if (mediaPlayer != null) {
                    // Replays the chime as a closing sound; its completion listener is removed so
                    // this playback does not start another countdown and speech.
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(null);
                }

                // The count is raised only on the in-memory desire; onBackPressed returns it to
                // the caller as the result.
                int cnt = desire.getCnt();
                cnt = cnt + 1;
                desire.setCnt(cnt);
                database.visualizationDAO().InsertVisualize(visualization);
                isCounterChange = true;
                AllDesireActivity.showRateUs = true;

                binding.llStart.setVisibility(View.GONE);
                binding.llReady.setVisibility(View.GONE);
                binding.llDone.setVisibility(View.VISIBLE);
                binding.txtLabel.setText("Well Done!!");


                Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
                MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
                myAnim.setInterpolator(interpolator);
                binding.txtDone.startAnimation(myAnim);



                // A heart drawable is added as a confetti shape next to squares and circles.
                Shape drawableShape = null;
                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_heart);
                drawableShape = new Shape.DrawableShape(drawable, true);

            // Streams 300 particles a second for 5 s from just above the view's top edge, spread
            // from 50 px left of it to 50 px past its width; each particle lives 2 s.
            binding.konfettiView.build()
                    .addColors(getResources().getColor(R.color.progress1), getResources().getColor(R.color.progress2), getResources().getColor(R.color.font_color), getResources().getColor(R.color.time))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, drawableShape)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, binding.konfettiView.getWidth() + 50f, -50f, -50f)
                    .streamFor(300, 5000L);

                 // The Done button takes the ordinary back path, which now returns the result
                 // because the session is finished.
                 binding.llDone.setOnClickListener(v -> {
                     onBackPressed();
                                });


            }
        }.start();


    }

    /**
     * Starts or resumes a session. With first true, it creates the chime and leaves the countdown
     * to the chime's completion listener, which starts it with resumtime and begins speech and
     * music per the saved preferences. Otherwise it replays the chime if that had not completed,
     * or else resumes speech and music and starts a new countdown of resumtime ms.
     */
    public void startTimer(long resumtime, boolean first) {
        try {
            if (first) {
                    isVisualizeStarted = true;
                    mediaPlayer = MediaPlayer.create(context, R.raw.attract_sound);
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                            if(AppPref.getIsAudioSave(context)) {
                                // The music is only created here, not started, so it begins with
                                // the countdown when the chime ends.
                                backgroundMediaCreate();
                            }

                        }
                    });
                    mediaPlayer.setOnCompletionListener(mp -> {
                        isMediaPlayerFinished = true;
                        cancelCounter();
                        startCounter(resumtime);
                        if(AppPref.getIsTextSave(context)) {
                            playTTS();
                        }
                        if(AppPref.getIsAudioSave(context)) {
                            play();
                        }

                    });
            } else {
                if (!isMediaPlayerFinished) {
                   // Replaying lets the chime's existing completion listener start the countdown
                   // with the time from the first call; no tick is counted before the chime ends.
                   mediaPlayer.start();
                } else {
                    if(AppPref.getIsTextSave(context)) {
                        playTTS();
                    }
                    if(AppPref.getIsAudioSave(context)) {
                        mediaPlayerSetup();
                    }

                    cancelCounter();
                    startCounter(resumtime);
                }

            }
        } catch (Exception e) {
            // Any exception here is printed and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Makes sure a track is saved: with none, the default from Constant is stored, and a type-1
     * track (a Uri) that Constant.exists reports missing is also replaced by the default. Other
     * types are kept as they are.
     */
    public void SetDefault() {
        if(AppPref.getPlayTrack(context) == null){
            AppPref.setPlayTrack(context, Constant.SetDefault());
        } else{
            if(AppPref.getPlayTrack(context).getType()==1){
                if(!Constant.exists(context, Uri.parse(AppPref.getPlayTrack(context).getTrack()))) {
                    AppPref.setPlayTrack(context, Constant.SetDefault());
                }
            }
        }
    }

    /**
     * Resumes the existing background player, or builds one from the saved track: type 1 is parsed
     * as a Uri, and any other type is looked up with Constant.getDefaultSong. A new player starts
     * at 50 percent volume (0.5f) and loops.
     */
    private void play(){
        if(backgroundmediaPlayer !=null){
            backgroundmediaPlayer.start();
        } else{
                MusicModal data = AppPref.getPlayTrack(context);
                if(data.getType()==1)
                    backgroundmediaPlayer = MediaPlayer.create(context, Uri.parse(data.getTrack()));
                else
                    backgroundmediaPlayer = MediaPlayer.create(context, Constant.getDefaultSong(data.getTrack()));
                backgroundmediaPlayer.setVolume(volumeForMusic(50),volumeForMusic(50));
                backgroundmediaPlayer.setLooping(true);
                backgroundmediaPlayer.start();
        }
    }

    /**
     * Builds the background player the same way as play but does not start it, and does nothing if
     * one already exists.
     */
    private void backgroundMediaCreate(){
        if(backgroundmediaPlayer ==null){
            MusicModal data = AppPref.getPlayTrack(context);
            if(data.getType()==1)
                backgroundmediaPlayer = MediaPlayer.create(context, Uri.parse(data.getTrack()));
            else
                backgroundmediaPlayer = MediaPlayer.create(context, Constant.getDefaultSong(data.getTrack()));
            backgroundmediaPlayer.setVolume(volumeForMusic(50),volumeForMusic(50));
            backgroundmediaPlayer.setLooping(true);
        }
    }

    /**
     * Pauses the music only; exceptions from the player's state are ignored.
     */
    private void pause() {
        if(backgroundmediaPlayer!=null){
            try {
                backgroundmediaPlayer.pause();
            } catch (Exception e) {
            }
        }
    }


    private void mediaPlayerSetup() {
            play();
    }

    /**
     * During a session, Back behaves like the Ready button. Otherwise it releases the players and
     * stops speech and the counter. It returns the desire with RESULT_OK after the ad only when a
     * session was completed, and otherwise just closes.
     */
    @Override
    public void onBackPressed() {

        if (isVisualizeStarted) {
            progressPause = mProgressStatus;
            cancelCounter();
            openDialog();
        } else {
            stopmusic();
            stopTextToSpeech();
            cancelCounter();

            if(isCounterChange){
                AllDesireActivity.BackPressedAd(VisualizeActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // The launching intent is reused as the result, carrying the desire with
                        // its raised count.
                        Intent intent = getIntent();
                        intent.putExtra("desire", desire);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }else{
                finish();
            }

        }

    }

    /**
     * Stops and releases both players and sets them to null, so any later play builds new ones.
     */
    public void stopmusic(){
        if(mediaPlayer !=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if(backgroundmediaPlayer !=null) {
            backgroundmediaPlayer.stop();
            backgroundmediaPlayer.release();
            backgroundmediaPlayer = null;
        }

    }


    @Override
    protected void onPause() {
        // Leaving the screen stops the countdown and zeroes the elapsed-second count, and pauses
        // the sound that is playing until the screen comes back.
        mProgressStatus = 0;
        cancelCounter();
        isChimePaused = mediaPlayer != null && mediaPlayer.isPlaying();
        isMusicPaused = backgroundmediaPlayer != null && backgroundmediaPlayer.isPlaying();
        isSpeechPaused = textToSpeech.isSpeaking();
        if (isChimePaused) {
            mediaPlayer.pause();
        }
        pause();
        stopTextToSpeech();
        super.onPause();
    }

    /**
     * Like onPause, this zeroes the second count and cancels the counter. It then re-checks the
     * saved track and restarts only what onPause paused; the countdown itself is not restarted
     * here.
     */
    @Override
    protected void onResume() {
        mProgressStatus = 0;
        cancelCounter();
         SetDefault();
        if (isChimePaused) {
            mediaPlayer.start();
        }
        if (isMusicPaused) {
            backgroundmediaPlayer.start();
        }
        if (isSpeechPaused) {
            playTTS();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Ends the speech engine's binding to its service with the screen.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    /**
     * Maps a percent to the player's 0–1 scale: 50 gives 0.5f and 45 gives 0.45f.
     */
    public float volumeForMusic(int volume){
        return volume / 100.0f;
    }
}
