/*
 * Shows a themed help screen whose back control closes it and whose two rows both open
 * AboutRuleActivity.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityHelpBinding;
import com.ralvilia.manifest.anything.util.AppPref;

public class HelpActivity extends AppCompatActivity {
    ActivityHelpBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the layout inflates with it.
        if (AppPref.getDayNightTheme(HelpActivity.this).equals("default")) {
            this.setTheme(R.style.Default);
        } else {
            this.setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        context = this;
        onClick();
        // The logo picture follows the same stored theme value, so the image matches the light or
        // dark style chosen above.
        if(AppPref.getDayNightTheme(context).equals("default")){
            binding.llLogo.setImageResource(R.drawable.trd_scr);
        }  else {
            binding.llLogo.setImageResource(R.drawable.dark_3);
        }
    }

    private void onClick() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both rows lead to the same rules screen through openAboutRule.
        binding.llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAboutRule();
            }
        });
        binding.llSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAboutRule();
            }
        });
    }


    public void openAboutRule() {
        // The new screen is started on top of this one, so going back from it returns here.
        Intent AboutRule = new Intent(context, AboutRuleActivity.class);
        startActivity(AboutRule);
    }
}
