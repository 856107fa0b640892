// Stand-in for the AppLovin SDK (applovin-sdk 12.x, not served): MaxError (only printed).
package com.applovin.mediation;

public interface MaxError {
}
