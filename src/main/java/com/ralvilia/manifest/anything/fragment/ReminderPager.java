/*
 * Shows the second onboarding page and wires its two buttons. Finish opens the desire list screen,
 * records that the first launch has been seen and closes the hosting activity. Back asks the host
 * PagerActivity to show the previous page.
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

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.PagerActivity;
import com.ralvilia.manifest.anything.databinding.FragmentSecondPagerBinding;
import com.ralvilia.manifest.anything.util.AppPref;

public class ReminderPager extends Fragment {
    FragmentSecondPagerBinding binding;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_second_pager, container, false);
        View view = binding.getRoot();
        // The host activity is captured once here and reused by both click handlers.
        context = getActivity();
        onClick();
        return view;
    }

    private void onClick() {
        binding.llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the desire list, saves the first-launch flag as true, then finishes the
                // host, which removes the pager from the back stack.
                Intent intent = new Intent(context, AllDesireActivity.class);
                startActivity(intent);
                AppPref.setIsFirstLaunch(context,true);
                getActivity().finish();
             }
        });

        // The cast needs the fragment to be hosted by PagerActivity; any other host throws
        // ClassCastException on click.
        binding.llPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PagerActivity)context).PagerPrev();
            }
        });
    }
}
