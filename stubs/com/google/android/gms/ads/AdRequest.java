// Stand-in for the AdMob SDK (Google Mobile Ads), which no reachable registry serves (see README.md).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** Test devices get test ads from the real service; the stand-in serves no ads, so it keeps none. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
