/*
 * Reads purchase flags from the private "PurchasePrefs" preferences to decide whether ads may be
 * shown.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class PurchaseStatus {
    private final SharedPreferences billingPreferences;


    public PurchaseStatus(Context context) {
        billingPreferences = context.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE);
    }

    // Ads are shown only while no purchase or subscription is recorded.
    public boolean shouldShowAds() {
        // One true flag among the four turns ads off; a missing key counts as false, so with
        // nothing stored the result is true.
        return !billingPreferences.getBoolean("ads_purchase", false)
                && !billingPreferences.getBoolean("one_week", false)
                && !billingPreferences.getBoolean("one_month", false)
                && !billingPreferences.getBoolean("one_year", false);
    }

}
