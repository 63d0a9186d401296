// Stand-in for the ad service's SDK, which is not rebuilt here: no network, no real ads.
// A plain grey view of the size's height; loadAd reports it loaded later on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        int height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(0xFFBDBDBD);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never fails or calls onError, unlike the SDK, which loads over the network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("Ads", "banner loaded: " + placementId);
            adListener.onAdLoaded(this);
        });
    }

    public void destroy() {
        Log.i("Ads", "banner destroyed: " + placementId);
    }
}
