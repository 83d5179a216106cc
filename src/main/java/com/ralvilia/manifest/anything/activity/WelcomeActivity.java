/*
 * Shows a themed welcome screen that greets the user by the nickname saved in AppPref, passed
 * through Constant.getEscapeString, and picks a logo image to match the day or night theme. Both
 * answer buttons open HelpActivity, and back closes the screen.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityWelcomeBinding;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

public class WelcomeActivity extends AppCompatActivity {

ActivityWelcomeBinding binding;
Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the layout is inflated with it.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        context = WelcomeActivity.this;

        String name = AppPref.getIsNickName(this);

        binding.tName.setText("Welcome, " +   Constant.getEscapeString(name));

        onClick();
        if (AppPref.getDayNightTheme(context).equals("default")) {
            binding.llLogo.setImageResource(R.drawable.sec_scr);
        } else{
            binding.llLogo.setImageResource(R.drawable.dark_2);
        }

    }

    private void onClick() {
        binding.back.setOnClickListener(v -> {
            finish();
        });

        binding.llYes.setOnClickListener(v -> {
            openHelp();

        });

        binding.llSure.setOnClickListener(v -> {
            openHelp();

        });
    }

    /**
     * Starts HelpActivity without finishing this screen, so returning from help shows the welcome
     * again.
     */
    public void openHelp(){

        Intent intent = new Intent(context, HelpActivity.class);
        startActivity(intent);
    }

}
