/*
 * Shows a pager holding the default and dark theme fragments and reports the stored theme to the
 * caller. The stored theme is applied before the layout is inflated, PagerNext and PagerPrev move
 * the pager, and a system back press returns the current theme preference under "type" with
 * RESULT_OK.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.ThemeAdapter;
import com.ralvilia.manifest.anything.databinding.ActivityThemeBinding;
import com.ralvilia.manifest.anything.fragment.DarkTheme;
import com.ralvilia.manifest.anything.fragment.DefaultTheme;
import com.ralvilia.manifest.anything.util.AppPref;

public class ActivityTheme extends AppCompatActivity {
    ThemeAdapter themeAdapter;
    ActivityThemeBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme);
        context = this;
        // Pages in order: 0 is the default theme, 1 is the dark theme.
        themeAdapter = new ThemeAdapter(getSupportFragmentManager());
        themeAdapter.add(new DefaultTheme());
        themeAdapter.add(new DarkTheme());
        binding.viepager.setAdapter(themeAdapter);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes without setting a result, unlike the system back press.
                finish();
            }
        });
    }

    public void PagerNext() {
        // Moves to page 1, the dark theme page, with animation.
        binding.viepager.setCurrentItem(1, true);
    }
    public void PagerPrev() {
        binding.viepager.setCurrentItem(-1, true);
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Reads the preference when the user leaves, so the value reported is whatever is stored
        // then. setResult runs before super.onBackPressed finishes the activity.
        intent.putExtra("type", AppPref.getDayNightTheme(context));
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
