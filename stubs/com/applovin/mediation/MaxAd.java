// Stand-in for the AppLovin SDK (applovin-sdk 12.x, not served): MaxAd (no member is read).
package com.applovin.mediation;

public interface MaxAd {
}
