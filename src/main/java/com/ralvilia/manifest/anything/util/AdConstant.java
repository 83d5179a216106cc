/*
 * Holds ad configuration as mutable statics shared by the whole process, plus two helpers.
 * loadBanner builds an AdView in place of a shimmer placeholder and hides the whole banner area on
 * pro status, load failure or any exception. populateMedium registers a native ad layout's asset
 * views, fills them from the ad and then hands the ad to the view.
 */
package com.ralvilia.manifest.anything.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvilia.manifest.anything.R;

/**
 * Ad unit ids, the shared interstitial counters, the banner loader and the native ad binder.
 */
public class AdConstant {

    /**
     * Google's sample ad units, which always serve test ads.
     */
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Native = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Package-private, unlike the other ids, and read by loadBanner.
     */
    static String AD_Banner = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Interstitials loaded in this run, capped by adLimit; adShown counts show opportunities.
     */
    public static int adCount = 0;
    /**
     * These are plain statics, so they return to these defaults only when the process restarts.
     */
    public static int adLimit = 3;
    public static int adShown = 0;

    /**
     * Puts a banner into bannerView. The shimmer is shown until it loads; a failure, or a pro user,
     * hides the whole banner area.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        // Checked first, so a pro user never gets an AdView or an ad request.
        if (AppPref.IsPro(activity)) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(AD_Banner);
            adView.setAdSize(AdSize.BANNER);
            // Emptying the holder first means a repeated call replaces the banner instead of
            // adding a second one.
            bannerView.removeAllViews();
            bannerView.addView(adView);
            // The listener is attached before loadAd so that neither outcome is missed.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only a successful load swaps the shimmer for the banner; until then
                    // bannerView keeps the visibility it already had.
                    frmShimmer.setVisibility(View.GONE);
                    bannerView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // On failure the shimmer is left as is; only the outer container is hidden.
                    frmMainBannerView.setVisibility(View.GONE);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
            frmMainBannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a loaded native ad to the views of the medium native layout. Views the layout lacks
     * and assets the ad lacks are skipped.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }
        // findViewById returns null where the layout lacks an id, and the null checks below then
        // skip that asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (mediaView != null && nativeAd.getMediaContent() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() == null) {
                // A missing body or call to action becomes INVISIBLE and keeps its space, while a
                // missing icon (below) becomes GONE and collapses.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }
        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // Runs last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
