/*
 * Shows four introductory fragments in a ViewPager, in a fixed order, with a cube transition
 * between pages and the saved day or night theme applied before the layout is inflated. PagerNext
 * and PagerPrev move one page at a time.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.PagerAdapter;
import com.ralvilia.manifest.anything.databinding.ActivityPagerBinding;
import com.ralvilia.manifest.anything.fragment.AboutAppPager;
import com.ralvilia.manifest.anything.fragment.AboutRulePager;
import com.ralvilia.manifest.anything.fragment.LawOfAttractionPager;
import com.ralvilia.manifest.anything.fragment.ReminderPager;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ocnyang.pagetransformerhelp.transformer.CubeOutTransformer;

public class PagerActivity extends AppCompatActivity {

    ActivityPagerBinding binding;
    Context context;
    PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pager);
        context = this;
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        // Ten pixels of space between adjacent pages.
        binding.viewpager.setPageMargin(10);
        binding.viewpager.setPageTransformer(true, new CubeOutTransformer());
        // Pages appear in the order they are added.
        pagerAdapter.add(new AboutAppPager());
        pagerAdapter.add(new AboutRulePager());
        pagerAdapter.add(new LawOfAttractionPager());
        pagerAdapter.add(new ReminderPager());
        binding.viewpager.setAdapter(pagerAdapter);

    }

    /**
     * ViewPager clamps the index, so on the last page this has no effect.
     */
    public void PagerNext() {
        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
    }

    /**
     * On the first page this stays on page zero, because the index is clamped.
     */
    public void PagerPrev() {
        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() - 1);
    }
}
