// Stand-in for the AppLovin SDK (applovin-sdk 12.x, not served): AppLovinSdkSettings.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {}
}
