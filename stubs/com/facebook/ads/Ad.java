// Stand-in for the Facebook Audience Network SDK, which no reachable registry serves (see README.md).
package com.facebook.ads;

/** An ad of this network, handed back to its listener. */
public interface Ad {
}
