// Stand-in for the ad service's SDK, which is not rebuilt here: no network, no real ads.
package com.facebook.ads;

/** A banner size: its height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
