/*
 * Shows a themed screen whose logo picture follows the stored day or night setting and whose back
 * control closes it.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityLawOfAttractionBinding;
import com.ralvilia.manifest.anything.util.AppPref;

public class LawOfAttractionActivity extends AppCompatActivity {
    ActivityLawOfAttractionBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate; any stored value other than "default" gives
        // the Dark style.
        if (AppPref.getDayNightTheme(LawOfAttractionActivity.this).equals("default")) {
            this.setTheme(R.style.Default);
        } else {
            this.setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_law_of_attraction);
        context = this;
        onClick();
        if (AppPref.getDayNightTheme(context).equals("default")) {
            // The logo sits inside the included layoutLaw layout, so it is reached through that
            // nested binding.
            binding.layoutLaw.llLogo.setImageResource(R.drawable.law_of_attr);
        } else {
            binding.layoutLaw.llLogo.setImageResource(R.drawable.dark_4);
        }
    }

    private void onClick() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
