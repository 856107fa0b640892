// Stand-in for the AppLovin SDK (applovin-sdk 12.x, not served): AppLovinSdkConfiguration (no member is read).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
