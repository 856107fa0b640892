/*
 * Binds a NativeAd and an action code into a Runnable that later passes the ad to one of two
 * static NativeAd$b methods.
 */
package app.async;

import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

public final class NativeAdActionRunnable implements Runnable {

    // Selects which task run() dispatches to.
    public final int action;
    public final NativeAd nativeAd;

    public NativeAdActionRunnable(NativeAd nativeAd, int i) {
        this.action = i;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        // Action 0 selects NativeAd$b.e; every other value selects NativeAd$b.d.
        switch (this.action) {
            case 0:
                NativeAd$b.e(this.nativeAd);
                return;
            default:
                NativeAd$b.d(this.nativeAd);
                return;
        }
    }
}
