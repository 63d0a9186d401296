// Stand-in for the ad service's SDK, which is not rebuilt here: no network, no real ads.
package com.facebook.ads;

/** An ad unit, as its listeners are told of it. */
public interface Ad {
}
