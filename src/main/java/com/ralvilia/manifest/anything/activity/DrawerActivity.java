/*
 * Shows the drawer layout through data binding and does nothing more; unlike the other screens, it
 * sets no day or night theme before super.onCreate.
 */
package com.ralvilia.manifest.anything.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivityDrawerBinding;

public class DrawerActivity extends AppCompatActivity {
    ActivityDrawerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer);


    }
}
