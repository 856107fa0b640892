// Stand-in for Google Mobile Ads (play-services-ads 22.x, not served): AdListener for banner views.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
