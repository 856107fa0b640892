/*
 * Without calling the service, passes the fixed result b_2.n to the client's logBillingFailure
 * with codes 24 and 8, then hands the same result with a null details list to the SkuDetails
 * listener.
 */
package app.billing;

/**
 * Logs the {@code b_2.n} result and reports it to the SkuDetails listener.
 */
public final class SkuDetailsNotifier implements Runnable {
    public final BillingClientImpl client;
    public final SkuDetailsListener listener;

    public SkuDetailsNotifier(BillingClientImpl client, SkuDetailsListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        BillingClientImpl client = this.client;
        SkuDetailsListener listener = this.listener;
        client.getClass();

        com.android.billingclient.api.BillingResult billingResult = com.android.billingclient.api.b_2.n;
        client.logBillingFailure(24, 8, billingResult);
        listener.onSkuDetailsResponse(billingResult, null);
    }
}
