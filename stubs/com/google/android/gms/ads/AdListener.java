// Stand-in for the AdMob SDK (Google Mobile Ads), which no reachable registry serves (see README.md).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
