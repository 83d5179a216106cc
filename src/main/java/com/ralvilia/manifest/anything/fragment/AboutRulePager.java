/*
 * Fragment for a pager page that inflates fragment_last_pager and wires its previous and next
 * controls to PagerPrev and PagerNext on the hosting PagerActivity.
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
import com.ralvilia.manifest.anything.databinding.FragmentLastPagerBinding;

public class AboutRulePager extends Fragment {

    FragmentLastPagerBinding binding;
    Context context;

    public AboutRulePager() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_last_pager, container, false);
        View root = binding.getRoot();

        // The host activity is kept as the context so the click handlers can cast it to
        // PagerActivity; any other host makes a tap throw ClassCastException.
        context = getActivity();

        // Listeners are attached only after binding is assigned, since onClick reads its views.
        onClick();


        return root;
    }

    private void onClick() {
        binding.llPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ((PagerActivity)context).PagerPrev();
            }
        });
        binding.llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PagerActivity)context).PagerNext();
            }
        });
    }
}
