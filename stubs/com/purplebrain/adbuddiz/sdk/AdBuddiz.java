// Stand-in for the AdBuddiz SDK: each call is logged and nothing is shown, since no ad service is
// reached from here.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public final class AdBuddiz {
    static final String TAG = "AdBuddiz";

    private AdBuddiz() {
    }

    public static void setPublisherKey(String publisherKey) {
        Log.i(TAG, "setPublisherKey " + publisherKey);
    }

    public static void cacheAds(Activity activity) {
        Log.i(TAG, "cacheAds");
    }

    /**
     * Only logs, where the real call displays an ad.
     */
    public static void showAd(Activity activity) {
        Log.i(TAG, "showAd");
    }
}
