/*
 * Pairs a kind number with a target and a payload and, on run, casts both to the types that kind
 * expects and makes one callback, mostly a static helper taking the target first. Kinds 1 through
 * 19 have cases, and any value outside 0 to 19 takes the default branch. Kinds 0 and 9 call
 * getClass on the target and then throw NullPointerException instead of returning.
 */
package callbacks;

import android.webkit.WebView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.window.layout.k_2;
import androidx.window.layout.p_2;

import com.applovin.impl.p9;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.i_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.q_2;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.exoplayer2.audio.a_2;
import com.google.android.exoplayer2.drm.b_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ktx.DatabaseKt$snapshots$1$listener$1;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.LifecycleState;
import com.mapbox.common.battery.AndroidBatteryMonitor;
import com.mapbox.common.location.AndroidDeviceLocationProvider;
import com.mapbox.common.location.BaseDeviceLocationProvider;
import com.mapbox.common.location.GetLocationCallback;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$c;

import gf.d_2;

import java.util.Map;

import l9.s;

import m9.m_2;
import m9.n_2;

import app.async.i_2$a;

import we.e_2;

public final class DispatchRunnable
implements Runnable {
    /**
     * Chooses the switch branch; the three fields are final and are set only in the constructor.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds above 19 or below 0 arrive here, with the payload cast to WebView.
            default: {
                d_2.b((d_2)target, (WebView)payload);
                return;
            }
            case 19: {
                e_2.b((e_2)target, (String)payload);
                return;
            }
            case 18: {
                BaseAdLoader$c.b((BaseAdLoader)target, (DownloadRequest)payload);
                return;
            }
            case 17: {
                i_2$a.f((app.async.i_2)target, (VungleError)payload);
                return;
            }
            case 16: {
                BaseAd.a((BaseAd)target, (VungleError)payload);
                return;
            }
            case 15: {
                AndroidDeviceLocationProvider.b((BaseDeviceLocationProvider.LocationCancelable)target, (GetLocationCallback)payload);
                return;
            }
            case 14: {
                AndroidBatteryMonitor.a((BatteryMonitorObserver)target, (Expected)payload);
                return;
            }
            case 13: {
                LifecycleMonitorAndroid.d((Map.Entry)target, (LifecycleState)payload);
                return;
            }
            case 12: {
                DatabaseKt$snapshots$1$listener$1.a((ah.j_2)target, (DataSnapshot)payload);
                return;
            }
            case 11: {
                ((m_2.a_2)target).b.onVideoSizeChanged((n_2)payload);
                return;
            }
            case 10: {
                s source = (s)target;
                s.a_2 listener = (s.a_2)payload;
                // Declared outside the synchronized block so the value read inside stays in scope
                // for the listener call.
                int state;
                // Read the current state under the source's lock, then notify outside of it
                synchronized (source.c) {
                    state = source.d;
                }
                listener.a(state);
                return;
            }
            // getClass on the target throws NullPointerException if the target is null, and throw
            // null raises NullPointerException in every case, so this kind never returns normally.
            case 9: {
                ((q8.b_2)target).getClass();
                throw null;
            }
            // Both arguments come from fields of the target object, while the method runs on the
            // payload.
            case 8: {
                ((b_2)payload).h(((b_2.a_2)target).a, ((b_2.a_2)target).b);
                return;
            }
            // Kinds 6 and 7 share one receiver reached through the target's field b and cast to
            // the audio class, differing only in the method called and the payload type.
            case 7: {
                ((a_2)((a_2.a_3)target).b).g((eh.h_2)payload);
                return;
            }
            case 6: {
                ((a_2)((a_2.a_3)target).b).f((String)payload);
                return;
            }
            case 5: {
                q_2.c((q_2)target, (String)payload);
                return;
            }
            case 4: {
                j_2.r((j_2)target, (AppLovinSdk.SdkInitializationListener)payload);
                return;
            }
            case 3: {
                i_2.d((i_2)target, (String)payload);
                return;
            }
            case 2: {
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl)target, (p9)payload);
                return;
            }
            // Passes the payload to accept on the object held in the target's field c.
            case 1: {
                ((k_2.b_2)target).c.accept((p_2)payload);
                return;
            }
            // Kind 0 has an empty case, so control exits the switch to the closing lines, the same
            // getClass and throw null pattern as kind 9.
            case 0:
        }
        ((FragmentStrictMode.b_2)target).getClass();
        throw null;
    }
}
