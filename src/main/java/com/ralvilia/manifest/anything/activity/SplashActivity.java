/*
 * Shows the launcher image and decides when to move on to the next screen, with or without an
 * interstitial ad. Pro users move on after 3 seconds. Other users get a 12 second fallback timer
 * while the consent flow runs, after which an interstitial is loaded and shown, or a failed load
 * leads on after a 3 second delay. Ad_Show is the shared gate: timers and ad callbacks navigate
 * only while it is true, and openMainActivity clears it. It is also cleared while a consent form
 * is on screen. openMainActivity picks the next screen from the terms and first-launch
 * preferences, then finishes the splash.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ActivitySplashBinding;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AppPref;

public class SplashActivity extends AppCompatActivity {
    Context context;
    ActivitySplashBinding binding;
    private InterstitialAd interstitialAd;
    /**
     * Makes navigation happen once. openMainActivity and onDestroy clear it, and the timeout and
     * ad callbacks check it first.
     */
    boolean Ad_Show = true;


    ConsentInformation consentInformation;

    private ConsentForm consentForm;

    /** Runs the delayed navigation; onDestroy removes what is still pending. */
    final Handler handler = new Handler(Looper.getMainLooper());

    public SplashActivity() {
        // Resets the shared AdConstant.adCount each time a splash instance is constructed.
        AdConstant.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);
        context = SplashActivity.this;
        Glide.with(this).load(R.drawable.splash_launcher).into(binding.imgNoData);
        if (!AppPref.IsPro(context)) {
            // 12 seconds gives consent and the ad load time to finish. If nothing has navigated by
            // then and Ad_Show is still true, the runnable opens the next screen.
            handler.postDelayed(new MainOpenRunnable(), 12000);
            requestConsent();
        } else {
            // Pro users skip consent and ads entirely and only wait 3 seconds.
            handler.postDelayed(new MainOpenRunnable(), 3000);
        }
    }

    class MainOpenRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                openMainActivity();
            }
        }
    }

    private void openMainActivity() {
        // Cleared first so any later timer or ad callback sees false and does not start a second
        // screen.
        Ad_Show = false;
        Intent intent;
        // If the terms are not accepted, DisclosureActivity opens. Otherwise getIsFirstLaunch true
        // opens AllDesireActivity, and false opens PagerActivity.
        if (AppPref.IsTermsAccept(context)) {
            if (AppPref.getIsFirstLaunch(context)) {
                intent = new Intent(context, AllDesireActivity.class);
            } else {
                intent = new Intent(context, PagerActivity.class);
            }
        } else {
            intent = new Intent(context, DisclosureActivity.class);
        }
        startActivity(intent);
        finish();
    }

    public void loadForm() {

        UserMessagingPlatform.loadConsentForm(this, consentForm -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        // Stops the 12 second fallback from leaving while the user is answering
                        // the form.
                        Ad_Show = false;
                        // After every dismissal the form is loaded again. loadInterstitial runs first only
                        // when consent was obtained.
                        consentForm.show(this, e -> {
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                Log.d("CONSENT", "onConsentFormDismissed: consent");
                                loadInterstitial();
                            }
                            Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                            loadForm();
                        });
                    } else {
                        // Any status other than REQUIRED goes straight to the ad load without
                        // showing the form.
                        loadInterstitial();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        loadInterstitial();
                    }
                }
        );
    }

    public void requestConsent() {
        // Requests are tagged as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Every branch of the consent flow, whether no form, a form load failure or an update
        // failure, ends in loadInterstitial, so navigation still happens.
        consentInformation.requestConsentInfoUpdate(this, params, () -> {
                    if (consentInformation.isConsentFormAvailable())
                        loadForm();
                    else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
                        loadInterstitial();
                    }
                },
                e -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + e);
                    loadInterstitial();
                });
    }

    public void loadInterstitial() {

        // A consent answer that comes after the splash has moved on (or was left) starts nothing.
        if (isFinishing()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reopens the gate, which also lets a still-pending 12 second timeout navigate if the ad
        // has not been shown by then.
        Ad_Show = true;
        InterstitialAd.load(this, AdConstant.AD_Full, adRequest, new AdMobCallClass());
    }

    class AdMobCallClass extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(InterstitialAd ad) {

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openMainActivity();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    openMainActivity();
                }
            };
            // The callback is attached before show, so both a dismissal and a show failure reach
            // openMainActivity.
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            if (interstitialAd != null) {
                // Shown only if nothing has navigated yet; clearing Ad_Show first stops the
                // fallback timer from leaving while the ad is on screen.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(SplashActivity.this);
                    } catch (Exception e) {
                        // A show call that throws falls back to navigating straight away.
                        openMainActivity();
                    }
                }
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Waits 3 seconds after a failed load, then navigates only if the gate is still open.
            handler.postDelayed(new FailedLoadOpenRunnable(), 3000);
        }

        class FailedLoadOpenRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    openMainActivity();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A splash left with back opens no screen: no timeout stays pending and a late ad is not
        // shown.
        handler.removeCallbacksAndMessages(null);
        Ad_Show = false;
        super.onDestroy();
    }

}
