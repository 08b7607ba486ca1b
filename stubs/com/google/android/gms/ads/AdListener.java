// Stand-in for Google Mobile Ads' AdListener: the callbacks the ad stand-ins make.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
