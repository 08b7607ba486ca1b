// Stand-in for Google Mobile Ads' banner view: a plain view the layout can hold; loadAd only logs the
// request, since no ad service is reached from here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    static final String TAG = "AdStandIn";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs, where the real AdView fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "banner loadAd " + request);
    }
}
