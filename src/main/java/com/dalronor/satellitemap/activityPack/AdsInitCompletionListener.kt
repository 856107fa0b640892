/*
 * Gives MobileAds.initialize a completion listener that ignores the reported adapter status.
 */
package com.dalronor.satellitemap.activityPack

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdsInitCompletionListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
}
