// Stand-in for the AdMob SDK (Google Mobile Ads), which no reachable registry serves (see README.md).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileAds {
    /** When true every load answers with no fill. Only tests set it. */
    public static boolean noFill;

    /** Answers a load later on the main looper, as a network reply would, and runs onFill on a fill. */
    static void answer(String name, Runnable onFill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            log(name, noFill ? "no fill" : "loaded");
            if (!noFill) {
                onFill.run();
            }
        });
    }

    static void log(String name, String what) {
        Log.i("AdMob", name + " " + what);
    }
}
