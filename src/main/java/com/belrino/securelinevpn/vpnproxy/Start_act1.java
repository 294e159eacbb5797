/*
 * Runs a second start screen. It resets the shared ad flags, loads one anchored adaptive banner
 * into the mbannee2 container and makes sure an AppOpenManager exists. It then gives this activity
 * to the listeners for the start, share, rate and privacy views. A failed banner load retries once
 * with AdManager.bannerUnitIdCopy, gated by the fallbackBannerLoaded flag that Start_act owns.
 */
package com.belrino.securelinevpn.vpnproxy;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.belrino.securelinevpn.vpnproxy.Util.AppOpenManager;
import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdManager;

import app.ui.actions.PrivacyClickListener;
import app.ui.actions.RateAppClickListener;
import app.ui.actions.ShareAppClickListener;
import app.ui.actions.Start1ToMainClickListener;

public class Start_act1 extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public Button startButton;
    public AdView bannerAdView;
    public LinearLayout bannerContainer;
    public RelativeLayout r_share,rate_bar,privacy;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start1);
        LinearLayout mbannee2 = findViewById(R.id.mbannee2);
        // Clears AppOpenManager.adShowing and the AdManager interstitial flags, so this screen
        // starts with no ad marked as showing or requested.
        AppOpenManager.adShowing = false;
        AdManager.isInterstitialShowing = false;
        AdManager.isAdRequested = false;
        startButton = findViewById(R.id.startbtn);
        r_share=findViewById(R.id.r_share);
        rate_bar=findViewById(R.id.rate_bar);
        privacy=findViewById(R.id.privacy);
        LottieAnimationView progress = findViewById(R.id.progress);
        // Must be assigned before loadBanner runs on the next line, because loadBanner adds its
        // view into this container.
        bannerContainer = findViewById(R.id.mbannee2);
        loadBanner(AdManager.bannerUnitIdAlt);
        // As in Start_act, a new manager, with its own lifecycle registrations, is built only when
        // no app open ad is cached.
        if (AppOpenManager.appOpenAd == null) {
            new AppOpenManager(MyApplication.instance);
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
            }
        }, 5000);
        startButton.setOnClickListener(new Start1ToMainClickListener(this));
        r_share.setOnClickListener(new ShareAppClickListener(this));
        rate_bar.setOnClickListener(new RateAppClickListener(this));
        privacy.setOnClickListener(new PrivacyClickListener(this));

    }
    /**
     * Sizes the banner to the screen width in dp: 720 px at density 2.0 gives 360 dp. Each call
     * adds a new AdView to bannerContainer without removing earlier ones.
     */
    public final void loadBanner(String unitId) {
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(unitId);
        bannerContainer.addView(bannerAdView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retry once with the backup banner id; the flag is shared with Start_act
                if (!Start_act.fallbackBannerLoaded) {
                    String copyId = AdManager.bannerUnitIdCopy;
                    // Set before the recursive call, so a failed backup load stops there. If
                    // Start_act has already used the fallback, the first failure here does not
                    // retry at all.
                    Start_act.fallbackBannerLoaded = true;
                    loadBanner(copyId);
                }
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
