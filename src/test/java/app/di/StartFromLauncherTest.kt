/*
 * Drives the real start sequence under Robolectric: it resolves the launcher intent, builds the
 * splash activity, then advances the main looper until an activity start is recorded and opens
 * that activity. An unpaid user must pass the premium screen, closed with its cross button, before
 * reaching home. A saved yearly purchase must lead from splash straight to home.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.MainNewActivity
import com.dalronor.satellitemap.activityPack.SplashScreenGpsActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumAfterSplashActivity
import com.dalronor.satellitemap.adsPack.GpsMyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The program starts from the manifest's launcher with its own Application and reaches the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartFromLauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun unpaidUserGoesFromLauncherThroughPaywallToHome() {
        // With no @Config on this class, Robolectric uses the manifest's Application, and this
        // assertion checks that it did.
        assertTrue(app is GpsMyApplication)
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName), SplashScreenGpsActivity::class.java)
        val paywall = next(splash, PremiumAfterSplashActivity::class.java)
        paywall.get().findViewById<View>(R.id.crossB).performClick()
        val home = next(paywall, MainNewActivity::class.java)
        assertTrue(home.get().window.decorView.isShown)
    }

    @Test
    fun buyerSkipsThePaywall() {
        app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("one_year", true).commit()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName), SplashScreenGpsActivity::class.java)
        next(splash, MainNewActivity::class.java)
    }

    private fun <T : Activity> open(intent: Intent?, type: Class<T>): ActivityController<T> {
        // Fails if the intent names another activity, so each step also checks where the app went.
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Lets up to 10 s pass (2 s of them really) until [from] starts a screen, which then opens over it. */
    private fun <T : Activity> next(from: ActivityController<*>, type: Class<T>): ActivityController<T> {
        var started: Intent? = null
        // The loop ends at the first recorded start. If none comes, started stays null and open's
        // class check fails.
        for (step in 1..100) {
            Thread.sleep(20) // the screens' background threads run in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(app).nextStartedActivity ?: continue
            break
        }
        // Pausing before the next screen opens and stopping after it follows the usual lifecycle
        // order when one screen covers another.
        from.pause()
        return open(started, type).also { from.stop() }
    }
}
