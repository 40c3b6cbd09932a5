// Stand-in (play-services-ads is not served).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {}
}
