/*
 * Lets the user type a desire (up to a shown 100-character counter) and either insert it as new or
 * update the one passed in, then return it to the calling screen. onCreate applies the theme, then
 * init builds or loads the AllDesire being edited, onClick wires the buttons, and bottomSheet
 * hides the empty-text alert sheet. Continue rejects blank text by opening that sheet; otherwise
 * it writes to the database, sets isChange and leaves through onBackPressed. onBackPressed routes
 * through AllDesireActivity.BackPressedAd only when isChange is true, and backAction always ends
 * with RESULT_OK carrying the desire and the isChange flag.
 */
package com.ralvilia.manifest.anything.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityAddDesireBinding;
import com.ralvilia.manifest.anything.modal.AllDesire;
import com.ralvilia.manifest.anything.modal.Desire;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.adBackScreenListener;

public class AddDesireActivity extends AppCompatActivity {

    ActivityAddDesireBinding binding;
    Context context;

    AppDatabase database;
    BottomSheetBehavior sheetBehavior;
    /**
     * Wrapper around the Desire being edited; it is the object returned to the caller in
     * backAction.
     */
    AllDesire desire;

    public static final String mypreference = "mypref";

    SharedPreferences sharedpreferences;
    public static final String Name = "nameKey";

    /**
     * True when the intent carried an existing desire; selects UpdateDesire over InsertDesire and
     * relabels the button "Save".
     */
    boolean isupdate = false;
    /**
     * Becomes true only after a database write, and decides both the ad path on leaving and the
     * isChange extra sent back.
     */
    boolean isChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // uses it; any stored value other than "default" gives the dark style.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_desire);
        context = this;

        init();
        onClick();
        bottomSheet();

    }

    private void bottomSheet() {
        // The alert sheet starts hidden and is expanded only by openAlertDialog.
        sheetBehavior = BottomSheetBehavior.from(binding.alertDialog);
        sheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void init() {

        database = AppDatabase.getAppDatabase(context);

        // An incoming "desire_modal" parcel keeps its existing id; a new Desire gets its id and
        // create time only when it is saved.
        if (getIntent().hasExtra("desire_modal")) {
            isupdate = true;
            desire = getIntent().getParcelableExtra("desire_modal");
        } else {
            desire = new AllDesire();
            desire.setDesire(new Desire());
            isupdate = false;
        }

        binding.etQuetion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 100, for example 37 characters gives "37/100"; the
                // watcher itself does not cap input.
                binding.llSize.setText(binding.etQuetion.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (isupdate) {
            // Prefilling through setText also fires the watcher, so the counter is correct as soon
            // as the screen opens.
            binding.etQuetion.setText(Constant.getEscapeString(desire.getDesire().getDesire_name()));
            binding.txtContinue.setText("Save");
        }
    }

    private void onClick() {

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setResult, so the caller gets no desire or isChange extra from
                // this path.
                finish();
            }
        });

        binding.llContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String desire_question = binding.etQuetion.getText().toString();

                // The typed text is copied into the model before validation, but it is only stored
                // when it passes.
                desire.getDesire().setDesire_name(desire_question);
                // trim makes whitespace-only input count as empty, so "   " opens the alert
                // instead of saving.
                if (desire_question.trim().equals("")) {
                    openAlertDialog();
                } else {
                    AllDesireActivity.showRateUs = true;
                    if (isupdate) {
                        database.desireDAO().UpdateDesire(desire.getDesire());
                        isChange = true;
                        // isChange is set first so the overridden onBackPressed takes the ad path
                        // and reports the change.
                        onBackPressed();
                    } else {
                        // Only new desires get a generated id and the current time as create_time,
                        // just before insertion.
                        desire.getDesire().setDesire_id(Constant.getUniqueId());
                        desire.getDesire().setCreate_time(System.currentTimeMillis());
                        database.desireDAO().InsertDesire(desire.getDesire());
                        isChange = true;
                        onBackPressed();
                    }
                }
            }
        });

        binding.bkgPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dimmed background closes the sheet only while it is fully expanded.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    binding.bkgPaper.setVisibility(View.GONE);
                }
            }
        });
    }

    private void openAlertDialog() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.bkgPaper.setVisibility(View.VISIBLE);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Clears the dim background however the sheet reaches hidden, including a swipe
                // down.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.bkgPaper.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        binding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                binding.bkgPaper.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Closes this screen as well when a screen started with Constant.requestcode_add returns
        // Isdone true; null data or a false flag leaves it open.
        if (requestCode == Constant.requestcode_add) {
            if (data != null) {
                if (data.getBooleanExtra("Isdone", false)) {
                    onBackPressed();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            AllDesireActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    // BackPressedAd is given this listener and finishing happens only when it
                    // calls BackScreen.
                    backAction();
                }
            });
        } else {
            backAction();
        }
    }

    private void backAction() {
        Intent intent = new Intent();
        intent.putExtra("desire", desire);
        intent.putExtra("isChange", isChange);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
