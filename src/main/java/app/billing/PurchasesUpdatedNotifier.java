/*
 * Delivers one billing result to the purchases-updated listener held by the client's broadcast
 * manager, always with a null purchase list.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zze;

/**
 * Passes a billing result to the purchases updated listener of the broadcast manager.
 */
public final class PurchasesUpdatedNotifier implements Runnable {
    public final BillingClientImpl client;
    public final com.android.billingclient.api.BillingResult billingResult;

    public PurchasesUpdatedNotifier(BillingClientImpl client, com.android.billingclient.api.BillingResult billingResult) {
        this.client = client;
        this.billingResult = billingResult;
    }

    @Override
    public final void run() {
        BillingClientImpl client = this.client;
        com.android.billingclient.api.BillingResult billingResult = this.billingResult;
        // When no listener is set, the result is not delivered and only the message below is
        // passed to zze.zzl.
        if (client.broadcastManager.purchasesUpdatedListener != null) {
            client.broadcastManager.purchasesUpdatedListener.onPurchasesUpdated(billingResult, null);
            return;
        }
        zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
    }
}
