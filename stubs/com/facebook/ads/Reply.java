// Stand-in for the Facebook Audience Network SDK, which no reachable registry serves (see README.md).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** The load, answer and destroy of one ad, shared by the banner and the interstitial. */
final class Reply {
    private final Ad ad;
    private final String name;
    AdListener listener;
    private boolean destroyed;

    Reply(Ad ad, String kind, String placementId) {
        this.ad = ad;
        this.name = kind + " " + placementId;
    }

    /** Answers later on the main looper, as a network reply would; a destroyed ad answers nothing. */
    void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (AdSettings.noFill) {
                log("no fill");
                listener.onError(ad, new AdError());
            } else {
                log("loaded");
                listener.onAdLoaded(ad);
            }
        });
    }

    void destroy() {
        destroyed = true;
        log("destroyed");
    }

    void log(String what) {
        Log.i("FAN", name + " " + what);
    }
}
