/*
 * Inflates the first pager page with data binding and then wires llNext so that a click calls
 * PagerNext on the hosting activity.
 */
package com.ralvilia.manifest.anything.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.PagerActivity;
import com.ralvilia.manifest.anything.databinding.FragmentFirstPagerBinding;

/**
 * First pager page; its next button moves the host PagerActivity on.
 */
public class AboutAppPager extends Fragment {

    FragmentFirstPagerBinding binding;
    Context context;

    public AboutAppPager() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_pager, container, false);
        View root = binding.getRoot();
        // Kept so the click can cast it to PagerActivity; a host of any other type throws
        // ClassCastException on click.
        context = getActivity();
        // Runs after binding is assigned, since onClick reads binding.llNext.
        onClick();
        return root;
    }

    private void onClick() {
        binding.llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PagerActivity) context).PagerNext();
            }
        });
    }
}
