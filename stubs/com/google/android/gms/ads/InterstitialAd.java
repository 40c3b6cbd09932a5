// Stand-in (play-services-ads is not served): there is no ad, so show() closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {}

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void show() {
        listener.onAdClosed();
    }
}
