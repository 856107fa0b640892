// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served):
// AudienceNetworkAds.initialize. Nothing is started; no Meta ad is ever served here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {}
}
