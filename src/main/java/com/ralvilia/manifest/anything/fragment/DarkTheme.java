/*
 * Shows the dark theme choice with Glide-loaded preview images, a select control and a button back
 * to the previous page of the hosting ActivityTheme. Selecting is gated by AppPref.IsPro: pro
 * users get "dark" stored as the day-night theme and the activity is sent back through
 * onBackPressed, while others are sent to ProVersionActivity.
 */
package com.ralvilia.manifest.anything.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.ActivityTheme;
import com.ralvilia.manifest.anything.activity.ProVersionActivity;
import com.ralvilia.manifest.anything.databinding.FragmentDarkThemeBinding;
import com.ralvilia.manifest.anything.util.AppPref;

public class DarkTheme extends Fragment {

    FragmentDarkThemeBinding binding;
    Context context;

    public DarkTheme() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dark_theme, container, false);
        View root = binding.getRoot();


        context = getActivity();

        // Pro users already have access, so the pro button is hidden; otherwise it stays visible.
        if (AppPref.IsPro(context)) {
            binding.btnPro.setVisibility(View.GONE);
        }

        Glide.with(this).load(R.drawable.theme2).into(binding.image);
        Glide.with(this).load(R.drawable.back3).into(binding.arrow);
        binding.llTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pro status is read again at tap time, so the current stored value decides
                // the action, not the one seen when the view was built.
                if (AppPref.IsPro(context)) {
                    // Whatever theme is stored, "dark" is written and the activity goes back; the
                    // stored value must be non-null because equals is called on it.
                    String theme = AppPref.getDayNightTheme(context);
                    if (theme.equals("default")) {
                        AppPref.setDayNightTheme(context, "dark");
                        ((ActivityTheme)context).onBackPressed();
                    } else {
                        AppPref.setDayNightTheme(context, "dark");
                        ((ActivityTheme)context).onBackPressed();
                    }
                }else
                {
                    // Non-pro users get the upgrade screen and the theme preference is left
                    // unchanged.
                    Intent intent=new Intent(context,ProVersionActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityTheme)context).PagerPrev();
            }
        });

        return root;
    }
}
