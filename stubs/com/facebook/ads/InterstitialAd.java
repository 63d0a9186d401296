// Stand-in for the ad service's SDK, which is not rebuilt here: no network, no real ads.
// loadAd reports the ad loaded later on the main thread, unless it was destroyed first.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always loads unless destroyed; never calls onError, unlike the SDK.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (invalidated) {
                return;
            }
            loaded = true;
            Log.i("Ads", "interstitial loaded: " + placementId);
            adListener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void show() {
        Log.i("Ads", "interstitial displayed: " + placementId);
        adListener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        invalidated = true;
    }
}
