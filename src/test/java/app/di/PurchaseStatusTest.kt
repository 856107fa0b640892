/*
 * Checks that PurchaseStatus shows ads when no purchase flag is saved, and hides them when any one
 * of four keys in PurchasePrefs is true.
 */
package app.di

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseStatusTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun unpaidShowsAdsAndAnyOnePurchaseHidesThem() {
        assertTrue(PurchaseStatus(context).shouldShowAds())
        for (key in listOf("ads_purchase", "one_week", "one_month", "one_year")) {
            val prefs = context.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
            // Clearing first leaves only this key set, so each key is shown to hide ads by itself.
            prefs.edit().clear().putBoolean(key, true).commit()
            assertFalse(key, PurchaseStatus(context).shouldShowAds())
        }
    }
}
