/*
 * Answers a purchases query without contacting the service: it passes the fixed result b_2.n to
 * the client's logBillingFailure with codes 24 and 9, then calls the listener with that result and
 * zzco.zzl() as the list.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zzco;

/**
 * Logs the {@code b_2.n} result and reports it with an empty list to the purchases listener.
 */
public final class QueryPurchasesNotifier implements Runnable {
    public final BillingClientImpl client;
    public final PurchasesResponseListener listener;

    public QueryPurchasesNotifier(BillingClientImpl client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        BillingClientImpl client = this.client;
        PurchasesResponseListener listener = this.listener;
        // Throws NullPointerException here if no client was stored, before anything is reported.
        client.getClass();

        com.android.billingclient.api.BillingResult billingResult = com.android.billingclient.api.b_2.n;
        client.logBillingFailure(24, 9, billingResult);

        listener.onQueryPurchasesResponse(billingResult, zzco.zzl());
    }
}
