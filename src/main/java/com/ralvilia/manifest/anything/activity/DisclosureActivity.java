/*
 * Terms screen: its links open the terms or privacy page through Constant.openUrl, and the accept
 * button records acceptance in AppPref, starts the next screen and closes this one.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityDisclosureBinding;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

/**
 * Terms screen shown until the user accepts. Accepting stores it and continues the way
 * SplashActivity routes: the pager until onboarding is done, then the desire list.
 */
public class DisclosureActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityDisclosureBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and the layout inflation so the views pick it
        // up; any stored value other than "default" selects the dark theme.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);
        context = this;
        binding.termsOfService.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.agreeAndContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The terms link and the user agreement link both open the same terms URL.
        if (id == R.id.termsOfService || id == R.id.userAgreement) {
            Constant.openUrl(context, Constant.TERMS_OF_SERVICE_URL);
        } else if (id == R.id.privacyPolicy) {
            Constant.openUrl(context, Constant.PRIVACY_POLICY_URL);
        } else if (id == R.id.agreeAndContinue) {
            AppPref.setIsTermsAccept(context, true);
            openNext();
        }
    }

    private void openNext() {
        Intent intent;
        // When the stored first-launch flag is true the desire list opens, otherwise the pager.
        if (AppPref.getIsFirstLaunch(context)) {
            intent = new Intent(context, AllDesireActivity.class);
        } else {
            intent = new Intent(context, PagerActivity.class);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return to the terms.
        finish();
    }
}
