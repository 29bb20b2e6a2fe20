// Stand-in for the Facebook Audience Network SDK, which no reachable registry serves (see README.md).
package com.facebook.ads;

/** Why a load failed; the stand-in only fails with no fill. */
public class AdError {
}
