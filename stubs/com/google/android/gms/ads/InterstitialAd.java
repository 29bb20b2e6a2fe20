// Stand-in for the AdMob SDK (Google Mobile Ads), which no reachable registry serves (see README.md).
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad, shown by the app once it reports loaded. */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer("interstitial " + adUnitId, () -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        MobileAds.log("interstitial " + adUnitId, "shown");
    }
}
