/*
 * Shows the default theme choice with Glide-loaded preview images; tapping it stores "default" as
 * the day-night theme in AppPref and calls onBackPressed on the hosting ActivityTheme, while the
 * next button moves that activity's pager forward. Selection here has no pro check.
 */
package com.ralvilia.manifest.anything.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.ActivityTheme;
import com.ralvilia.manifest.anything.databinding.FragmentDefaultThemeBinding;
import com.ralvilia.manifest.anything.util.AppPref;

public class DefaultTheme extends Fragment {

    FragmentDefaultThemeBinding binding;
    Context context;

    public DefaultTheme() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_default_theme, container, false);
        View root = binding.getRoot();

        context = getActivity();
        Glide.with(this).load(R.drawable.theme1).into(binding.image);
        Glide.with(this).load(R.drawable.back2).into(binding.arrow);
        binding.llTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches store "default" and go back, so the outcome is the same for any
                // stored value, which must be non-null since equals is called on it.
                String theme = AppPref.getDayNightTheme(context);
                if (theme.equals("dark")) {
                    AppPref.setDayNightTheme(context, "default");
                    ((ActivityTheme)context).onBackPressed();
                } else {
                    AppPref.setDayNightTheme(context, "default");
                    ((ActivityTheme)context).onBackPressed();
                }
            }
        });
        // Casting the context to ActivityTheme requires this fragment to be hosted by that
        // activity, or the tap throws ClassCastException.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityTheme)context).PagerNext();
            }
        });

        return root;
    }
}
