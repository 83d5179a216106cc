// Stand-in for the Google Mobile Ads SDK's AdManagerInterstitialAd (never loaded here).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
