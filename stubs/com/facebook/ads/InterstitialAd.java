// Stand-in for the Facebook Audience Network SDK, which no reachable registry serves (see README.md).
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad, shown by the app once it has loaded. */
public class InterstitialAd implements Ad {
    private final Reply reply;

    public InterstitialAd(Context context, String placementId) {
        reply = new Reply(this, "interstitial", placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        reply.listener = listener;
    }

    public void loadAd() {
        reply.load();
    }

    public void show() {
        reply.log("shown");
        ((InterstitialAdListener) reply.listener).onInterstitialDisplayed(this);
    }

    public void destroy() {
        reply.destroy();
    }
}
