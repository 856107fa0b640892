// Stand-in for the AdMob AppLovin mediation adapter (com.google.ads.mediation:applovin, not served):
// only its class is used, as the key of the AppLovin network extras in an AdRequest.
package com.applovin.mediation;

public class ApplovinAdapter {
}
