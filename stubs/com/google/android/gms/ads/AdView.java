// Stand-in for the AdMob SDK (Google Mobile Ads), which no reachable registry serves (see README.md).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner placed in a layout, which loads when the app hands it a request. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer("banner", () -> { });
    }
}
