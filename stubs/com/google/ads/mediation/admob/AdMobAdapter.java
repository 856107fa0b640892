// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (play-services-ads 22.x, not served): only its
// class is used, as the key of the AdMob network extras bundle (e.g. a collapsible banner).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
