/*
 * Carries a kind number plus two untyped objects and, when run, casts them to the types that kind
 * expects and forwards them to a single callback. Both constructors fill the same three final
 * fields. Kinds 1 through 13 have their own cases, and any value outside 0 to 13 takes the default
 * branch. Kind 0 falls out of the switch to log and rethrow a fragment strict-mode violation.
 */
package callbacks;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.e_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;
import com.dalronor.satellitemap.activityPack.SatelliteInfoActivity;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.maps.renderer.RendererSetupErrorListener;
import com.mapbox.maps.renderer.egl.EGLCore;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.util.ActivityManager;

import java.util.LinkedList;
import java.util.Map;

import m9.m_2;

import app.async.n_2;

import qe.b_2$a;

public final class CallbackRunnable
implements Runnable {
    /**
     * Selects the switch branch in run; it is final, so the choice is fixed at construction.
     */
    public final int kind;
    public final Object payload;
    public final Object tag;

    public CallbackRunnable(final int kind, final Object tag, final Object payload) {
        this.kind = kind;
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * When the third argument is statically a String, Java picks this more specific overload, so
     * the second argument becomes the payload rather than the tag, the reverse of the other
     * constructor.
     */
    public CallbackRunnable(final int kind, final Object payload, final String tag) {
        this.kind = kind;
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Any kind outside 0 to 13 lands here, with tag cast to Context and payload to
            // ActivityManager; objects of other types throw ClassCastException.
            default: {
                ActivityManager.a((Context)tag, (ActivityManager)payload);
                return;
            }
            case 13: {
                UnclosedAdDetector.b((UnclosedAdDetector)payload, (String)tag);
                return;
            }
            case 12: {
                af.a_2.a((af.a_2)tag, (q1.a_2)payload);
                return;
            }
            case 11: {
                VungleInitializer.b((n_2)tag, (VungleError)payload);
                return;
            }
            case 10: {
                b_2$a.e((qe.b_2)tag, (VungleError)payload);
                return;
            }
            case 9: {
                EGLCore.b((LinkedList)tag, (RendererSetupErrorListener)payload);
                return;
            }
            case 8: {
                LifecycleMonitorAndroid.b((Map.Entry)tag, (Expected)payload);
                return;
            }
            case 7: {
                SatelliteInfoActivity.SatelliteWebViewClient.b((SatelliteInfoActivity)payload, (String)tag);
                return;
            }
            case 6: {
                DatabaseKt$childEvents$1$listener$1.c((ah.j_2)tag, (DataSnapshot)payload);
                return;
            }
            case 5: {
                m_2.a_2 dispatcher = (m_2.a_2)tag;
                eh.h_2 data = (eh.h_2)payload;
                // Synchronizes on the data once before handing it on
                synchronized (data) {}
                dispatcher.b.k(data);
                return;
            }
            case 4: {
                ((com.google.android.exoplayer2.audio.a_2.a_3)tag).b.i((Exception)payload);
                return;
            }
            case 3: {
                j_2.p((j_2)tag, (AppLovinSdk.SdkInitializationListener)payload);
                return;
            }
            case 2: {
                j_2.k((j_2)payload, (String)tag);
                return;
            }
            case 1: {
                NativeCrashReporter.a((NativeCrashReporter)tag, (e_2.b_2)payload);
                return;
            }
            // Kind 0 has an empty case, so control leaves the switch and reaches the strict-mode
            // handling below, the only path that does not return from inside the switch.
            case 0:
        }
        String string = (String)tag;
        Violation violation = (Violation)payload;
        // The violation is logged with its tag before being thrown, so run ends abruptly for kind
        // 0 and the message is recorded first.
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + string, violation);
        throw violation;
    }
}
