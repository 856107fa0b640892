// Stand-in for Google Mobile Ads (play-services-ads 22.x, not served): AdRequest and its Builder.
// Nothing is requested from any server here, so the request carries nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** Error code of a load that found no ad: the only outcome here. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
