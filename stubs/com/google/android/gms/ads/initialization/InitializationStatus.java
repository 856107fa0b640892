// Stand-in for Google Mobile Ads (play-services-ads 22.x, not served): InitializationStatus (no member is read).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
