// Stand-in for the ad service's SDK, which is not rebuilt here: no network, no real ads.
package com.facebook.ads;

/** Why an ad failed; the stand-in never fails, so none is made. */
public class AdError {
}
