// Stand-in for the Facebook Audience Network SDK, which no reachable registry serves (see README.md).
package com.facebook.ads;

/** The banner sizes that the app asks for. */
public enum AdSize {
    BANNER_HEIGHT_50
}
