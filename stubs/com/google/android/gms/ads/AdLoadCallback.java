// Stand-in for Google Mobile Ads (play-services-ads 22.x, not served): AdLoadCallback, the base of the
// interstitial and app-open load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
