// Stand-in for the Facebook Audience Network SDK, which no reachable registry serves (see README.md).
package com.facebook.ads;

public class AdSettings {
    /** When true every load answers with no fill. Only tests set it. */
    public static boolean noFill;
}
