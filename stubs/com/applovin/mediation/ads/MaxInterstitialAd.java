// Stand-in for the AppLovin SDK (applovin-sdk 12.x, not served): MAX MaxInterstitialAd.
// Nothing is ever loaded, so it is never ready and showAd has nothing to show.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {}
}
