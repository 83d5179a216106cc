/*
 * Fragment for a pager page that inflates fragment_law_of_attraction and routes its next and
 * previous controls to PagerNext and PagerPrev on the hosting PagerActivity.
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
import com.ralvilia.manifest.anything.databinding.FragmentLawOfAttractionBinding;

public class LawOfAttractionPager extends Fragment {


    public LawOfAttractionPager() {
        // Required empty public constructor
    }
FragmentLawOfAttractionBinding binding;
    Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment

         binding= DataBindingUtil.inflate(inflater,R.layout.fragment_law_of_attraction, container, false);
         View root=binding.getRoot();

        // The activity is stored before onClick so the listeners can cast it; hosting this
        // fragment outside PagerActivity makes each tap throw ClassCastException.
        context=getActivity();
        onClick();
        return  root;
    }

    private void onClick() {

        // Each tap only forwards to the activity; the fragment keeps no page index of its own.
        binding.llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ((PagerActivity)context).PagerNext();
            }
        });
        binding.llPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PagerActivity)context).PagerPrev();
            }
        });
    }
}
