// Stand-in for the Facebook Audience Network SDK, which no reachable registry serves (see README.md).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a view that the app adds to its layout once it has loaded. */
public class AdView extends View implements Ad {
    private final Reply reply;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        reply = new Reply(this, "banner", placementId);
    }

    public void setAdListener(AdListener listener) {
        reply.listener = listener;
    }

    public void loadAd() {
        reply.load();
    }

    public void destroy() {
        reply.destroy();
    }
}
