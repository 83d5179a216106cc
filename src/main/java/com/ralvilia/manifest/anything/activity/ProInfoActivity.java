/*
 * Shows the bundled help.html asset in a WebView; it does not apply the saved theme.
 */
package com.ralvilia.manifest.anything.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityProInfoBinding;

public class ProInfoActivity extends AppCompatActivity {

    ActivityProInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_info);
        binding.webView.loadUrl("file:///android_asset/help.html");
        // Focus lets the page take key input straight away.
        binding.webView.requestFocus();
    }
}
