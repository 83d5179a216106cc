/*
 * Shows one post on a card with a random background colour and shares that card as an image.
 * initVariable binds the post from the intent and picks a colour, and each tap on the card picks
 * another. The share menu item renders the card to a bitmap, writes it as a PNG to the cache path
 * and sends it to a chooser through a FileProvider URI. A native ad is loaded unless the user is
 * pro. The current ad is kept in nativeAd so it can be destroyed when it is replaced or when the
 * screen is destroyed.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvilia.manifest.anything.Database.AttractApp;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.databinding.ActivityShareBinding;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ActivityShare extends AppCompatActivity {
    ActivityShareBinding binding;
    Context context;
    /**
     * Ten colour resources; the index into them comes from Constant.getRandomWithBound(9).
     */
    int[] colors = new int[]{R.color.bkg_1, R.color.bkg_2, R.color.bkg_3, R.color.bkg_4,
            R.color.bkg_5, R.color.bkg_6, R.color.bkg_7, R.color.bkg_8,
            R.color.bkg_9, R.color.bkg_10};
    NativeAd nativeAd;
    /**
     * Null when the intent has no "model" extra, and it is bound to the layout even then.
     */
    PostModel thoughtmodal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        context = this;
        loadNativeAd();
        initVariable();
        setUpToolbar();
        onClick();
    }

    private void onClick() {
        binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMain.setCardBackgroundColor(context.getResources().getColor(colors[Constant.getRandomWithBound(9)]));
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void initVariable() {
        if (getIntent().hasExtra("model")) {
            thoughtmodal = getIntent().getParcelableExtra("model");
        }
        binding.llMain.setCardBackgroundColor(context.getResources().getColor(colors[Constant.getRandomWithBound(9)]));
        binding.setModel(thoughtmodal);
    }

    private void share(View view) {
        try {
            // Any exception from writing or sharing is printed here and the tap does nothing
            // further.
            shareFile(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            share(binding.llMain);
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareFile(View v) throws IOException {
        String path = Constant.getCachePath(this);
        File imageFile = new File(path);
        // The same cache file is overwritten on every share.
        FileOutputStream out = new FileOutputStream(imageFile);
        try {
            Bitmap bitmap = getBitmapFromView(v);
            // PNG is lossless, so the quality value 85 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            // Closed in finally so the stream is released even if rendering or compressing throws;
            // the intent is only built after the file is written.
            out.close();
        }
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setType("image/*");
        // The authority must match a FileProvider declared for the app, and the path must lie in a
        // directory that provider exposes, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(ActivityShare.this, "com.ralvilia.manifest.anything.provider", new File(path));
        i.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(i, "Share Images...."));
    }

    /**
     * The view must already be laid out; with zero width or height, createBitmap throws, and share
     * catches it.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(getResources().getColor(R.color.white));
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }
    private void loadNativeAd() {
        try {
            // Pro users get no ad area at all.
            if (AppPref.IsPro(AttractApp.getContext())) {
                binding.adLayout.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_Native);

                builder.forNativeAd(unifiedNativeAd -> {
                    // An ad that arrives after the screen is gone is destroyed at once.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    // The previous ad is destroyed before it is replaced, so only one is held.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    setNativeLayout();
                });

                // Video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load removes the whole ad area.
                        binding.adLayout.setVisibility(View.GONE);
                    }
                }).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setNativeLayout() {
        if (nativeAd != null) {
            try {
                NativeAdView adView;
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated without a parent; it is filled with the ad's assets and then attached
                // to flAdViewHolder.
                adView = (NativeAdView) layoutInflater.inflate(R.layout.ad_admob_native_medium_new, null);
                AdConstant.populateMedium(nativeAd, adView);
                // The shimmer placeholder is hidden once a real ad is shown, and removeAllViews
                // drops any earlier ad view.
                binding.shimmerLarge.setVisibility(View.GONE);
                binding.flAdViewHolder.removeAllViews();
                binding.flAdViewHolder.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the loaded ad when the screen is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }
}
