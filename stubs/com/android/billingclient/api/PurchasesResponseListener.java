// Stand-in for Google Play Billing (billing 6.x, not served): PurchasesResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
