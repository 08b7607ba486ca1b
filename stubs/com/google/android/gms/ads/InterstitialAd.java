// Stand-in for Google Mobile Ads' interstitial: loadAd marks it loaded, show closes it at once through
// its listener, and each call is logged, since no ad service is reached from here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i(AdView.TAG, "interstitial loadAd " + adUnitId + " " + request);
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows nothing and closes at once; the real ad waits for the user.
     */
    public void show() {
        Log.i(AdView.TAG, "interstitial show " + adUnitId);
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }
}
