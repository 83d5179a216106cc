/*
 * Shows one desire, passed in the "model" intent extra, on a card with a random background colour,
 * and shares that card as a PNG image. onCreate picks the theme and binds the layout. It starts
 * the native ad load before binding the model, so the ad callbacks can arrive at any time
 * afterwards. Tapping the card picks a new colour. The share menu item renders the card into a
 * bitmap, writes it to the cache path and hands a FileProvider URI to a chooser. The loaded
 * NativeAd is held in one field, swapped when a newer one arrives and destroyed in onDestroy.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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
import com.ralvilia.manifest.anything.databinding.ActivityShareDesireBinding;
import com.ralvilia.manifest.anything.modal.AllDesire;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareDesire extends AppCompatActivity {

    ActivityShareDesireBinding binding;
    Context context;
    AllDesire desire;
    NativeAd nativeAd;
    /**
     * These are colour resource ids, not colour values; each use resolves one through
     * getResources().getColor before applying it to the card.
     */
    int[] colors = {R.color.bkg_1, R.color.bkg_2, R.color.bkg_3,
            R.color.bkg_4, R.color.bkg_5, R.color.bkg_6, R.color.bkg_7,
            R.color.bkg_8, R.color.bkg_9, R.color.bkg_10};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up; any stored value other than "default" gives the dark style.
        if (AppPref.getDayNightTheme(ShareDesire.this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_desire);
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
                // Each tap indexes colors with Constant.getRandomWithBound(9); only the card
                // background changes, and the bound model stays as it is.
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
        // Without the extra, desire stays null and the binding is given a null model.
        if (this.getIntent().hasExtra("model")) {
            desire = this.getIntent().getParcelableExtra("model");
        }

        binding.llMain.setCardBackgroundColor(context.getResources().getColor(colors[Constant.getRandomWithBound(9)]));
        binding.setModel(desire);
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
        // The share is started above, but the method still returns whatever super returns for the
        // item.
        return super.onOptionsItemSelected(item);
    }

    private void share(View v) {
        // Any failure is only printed and no message is shown. This covers an IOException while
        // writing, or an IllegalArgumentException from a zero-sized view or an unmatched provider
        // authority.
        try {
            shareFile(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareFile(View v) throws IOException {
        // The same cache path is written on every share, so each new image overwrites the previous
        // one.
        String filePath = Constant.getCachePath(this);
        File file = new File(filePath);

        FileOutputStream fOut = new FileOutputStream(file);
        try {
            Bitmap bitmap = getBitmapFromView(v);
            // PNG is lossless, so compress ignores the quality value 85.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            try {
                fOut.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            // Closed in finally so a failure while drawing or compressing does not leave the file
            // open; the exception then propagates and the chooser below is skipped.
            fOut.close();
        }

        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Lets the app picked in the chooser read the content URI without the file being exposed
        // by path.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        // getUriForFile needs this authority to match a FileProvider declared for the app, and the
        // file to lie under one of its configured paths; otherwise it throws
        // IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.ralvilia.manifest.anything.provider",
                new File(filePath)));
        startActivity(Intent.createChooser(intent, "Share Thought...."));
    }

    private Bitmap getBitmapFromView(View view) {
        // Width and height come from layout, so a view that has not been laid out gives a zero
        // size and createBitmap throws. At 4 bytes per pixel, a 1000 by 1000 card takes about 4
        // MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        // When the view has no background drawable, a white fill is laid down first so the PNG has
        // no transparent pixels under the content.
        if (drawable != null)
            drawable.draw(c);
        else
            c.drawColor(getResources().getColor(R.color.white));
        view.draw(c);
        return bitmap;
    }

    private void loadNativeAd() {
        try {
            // Pro users get no ad request, and the whole ad area is removed from the layout.
            if (AppPref.IsPro(AttractApp.getContext())) {
                binding.adLayout.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(ShareDesire.this, AdConstant.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // An ad that arrives after the screen is gone is destroyed at once.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // Only one ad is kept; the previous one is destroyed before it is replaced
                        // so its resources are released.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        setNativeLayout();
                    }
                });

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                builder.withNativeAdOptions(adOptions);
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On a load failure the ad area is hidden rather than leaving the
                        // placeholder on screen.
                        binding.adLayout.setVisibility(View.GONE);
                    }
                }).build().loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setNativeLayout() {
        if (nativeAd != null) {
            try {
                // Inflated with a null parent because it is added to flAdViewHolder below.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);

                AdConstant.populateMedium(nativeAd, adView);

                // The shimmer placeholder is hidden only once an ad is ready to show.
                binding.shimmerLarge.setVisibility(View.GONE);

                // Cleared first so a replacement ad does not stack on top of the earlier view.
                binding.flAdViewHolder.removeAllViews();
                binding.flAdViewHolder.addView(adView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }
}
