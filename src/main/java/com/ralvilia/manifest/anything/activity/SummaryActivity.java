/*
 * Screen that reads the per-desire summary from Room, shows it in a vertical list through
 * SummaryAdapter, and loads one native ad for that list. The ad and its failure flag live in
 * static fields that the adapter reads for its ad row; the ad callbacks update them and then ask
 * the adapter to rebind only that row. The ad is destroyed when a newer one replaces it and when
 * the activity is destroyed.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.SummaryAdapter;
import com.ralvilia.manifest.anything.databinding.ActivitySummaryBinding;
import com.ralvilia.manifest.anything.modal.SummaryModal;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AppPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every desire with its total visualizations, created date and last visualized date. The
 * list's ad row (position 1) shows summaryNativeAd, or collapses when is_native_failed.
 */
public class SummaryActivity extends AppCompatActivity {

    /**
     * Static so the adapter can read it; only one ad is held at a time, and it is null until the
     * first load and again after onDestroy.
     */
    public static NativeAd summaryNativeAd;
    /**
     * True means the ad row collapses: it is set for pro users and when loading fails, and reset
     * to false before each new request because the static value outlives this activity.
     */
    public static boolean is_native_failed = false;

    ActivitySummaryBinding binding;
    Context context;
    AppDatabase database;
    List<SummaryModal> summaryModals = new ArrayList<>();
    SummaryAdapter summaryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary);
        context = this;
        database = AppDatabase.getAppDatabase(context);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setAdapter();
        loadSummaryNativeAd();
    }

    private void setAdapter() {
        summaryModals = database.desireDAO().getSummary();
        binding.rvSummary.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        summaryAdapter = new SummaryAdapter(context, summaryModals);
        binding.rvSummary.setAdapter(summaryAdapter);
    }

    private void refreshAdRow() {
        // Position 1 is the ad row, so it is refreshed only when the list has at least two items;
        // with zero or one item there is no such row to rebind.
        if (summaryAdapter != null && summaryAdapter.getItemCount() > 1) {
            summaryAdapter.notifyItemChanged(1);
        }
    }

    /**
     * Pro users get no ad request; the ad row collapses.
     */
    private void loadSummaryNativeAd() {
        try {
            if (AppPref.IsPro(context)) {
                is_native_failed = true;
                return;
            } else {
                is_native_failed = false;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    // An ad that arrives after this activity was destroyed is released at once,
                    // since onDestroy has already cleared the static field and nothing else would
                    // free it.
                    if (isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    // The earlier ad is destroyed before it is replaced, so only one native ad
                    // stays alive.
                    if (summaryNativeAd != null) {
                        summaryNativeAd.destroy();
                    }
                    summaryNativeAd = nativeAd;
                    refreshAdRow();
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // The failure is not retried here; the flag makes the ad row collapse on
                    // rebind.
                    is_native_failed = true;
                    refreshAdRow();
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the static reference keeps the adapter of a later SummaryActivity from showing
        // an ad that was already destroyed.
        if (summaryNativeAd != null) {
            summaryNativeAd.destroy();
            summaryNativeAd = null;
        }
        super.onDestroy();
    }
}
