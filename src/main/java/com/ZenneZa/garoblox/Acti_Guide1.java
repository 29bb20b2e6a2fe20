package com.ZenneZa.garoblox;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Guide screen that requests a banner and an interstitial from both Facebook Audience Network and
 * AdMob as soon as it opens. Its layout must contain a LinearLayout with id adViewContainer and an
 * AdMob view with id admob_adview.
 */
public class Acti_Guide1 extends AppCompatActivity implements View.OnClickListener {

    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    private AdView adView;
    private InterstitialAd interstitialAd ;

    private String adPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    private String adPlacementIdFull = "YOUR_INTERSTITIAL_PLACEMENT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because loadBannerAdMob looks up its view by id.
        setContentView(R.layout.acti_guide1);

        // load quang cao
        loadInterstitialAdFAN();
        loadBannerFAN();
        // Each interstitial shows itself as soon as it loads, so both can appear one after the
        // other. A failed FAN interstitial also starts another AdMob request.
        loadInterstitialAdAdMob();
        loadBannerAdMob();
    }

    @Override
    protected void onDestroy() {
        // Releases the FAN banner and interstitial before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Destroy the current interstitial before the field is replaced, so the old object and its
        // listener are not left alive.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        loadInterstitialAdFAN();
    }

    protected void loadBannerFAN() {
        adView = new AdView(this, adPlacementId, AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The view was never added to the layout, so destroying it leaves nothing on
                // screen.
                adView.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The banner is attached only after a successful load, so the container stays
                // empty until an ad is ready.
                LinearLayout adViewContainer = findViewById(R.id.adViewContainer);
                adViewContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        adView.loadAd();
    }

    public void loadInterstitialAdFAN() {
        // Every call replaces interstitialAd, and the new ad is shown the moment it loads.
        interstitialAd = new InterstitialAd(this, adPlacementIdFull);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
                // On a load failure, fall back to AdMob. This builds a new mAdMobInterstitialAd
                // and drops any earlier one.
                loadInterstitialAdAdMob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();  // Khi Load thì sẽ show lên luôn
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }


    protected void loadBannerAdMob() {
        // Khai bao và khoi tao banner
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")   // An test device id
                .addTestDevice("")
                .build();
        // If the layout has no admob_adview, findViewById returns null and this call throws.
        mAdMobAdView.loadAd(request);
    }

    public void loadInterstitialAdAdMob() {
        // After you create your interstitial ad, create a member
        // variable for the ad object
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        // Use the member method setAdUnitId(), and provide your ad unit ID
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));

        // Then you can load your InterstitialAd using a normal AdRequest object.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")   // An test device id
                .addTestDevice("")
                .build();
        mAdMobInterstitialAd.loadAd(request);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            public void onAdLoaded() {
                // Show the ad only when it reports that it is ready.
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }

            }
        });
    }
}
