/*
 * Acknowledges one purchase by calling the billing service with the request's purchase token, then
 * reports the outcome to the listener. call() copies the client's service reference under its
 * lock, builds an extras bundle from the client version and instance id, and passes the reply's
 * response code and debug message to the listener. A missing service or any thrown exception goes
 * to the client's acknowledge failure notifier instead of that listener call, and call() returns
 * null on every path.
 */
package app.billing;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

/**
 * Acknowledge task that calls the billing service and reports the result to the listener.
 */
public final class AcknowledgeCallable implements Callable {
    public final BillingClientImpl client;
    public final AcknowledgeListener listener;
    public final requests.ProductRequest request;

    public AcknowledgeCallable(BillingClientImpl client, AcknowledgeListener listener,
                               requests.ProductRequest request) {
        this.client = client;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final Object call() {
        BillingClientImpl client = this.client;
        AcknowledgeListener listener = this.listener;
        requests.ProductRequest request = this.request;
        // Throws NullPointerException here if no client was stored, before the lock is touched.
        client.getClass();

        Bundle bundle;
        try {
            zzan service;
            // Copied under serviceLock so the rest of the call works on one reference even if
            // another thread resets the field; the remote call itself runs outside the lock.
            synchronized (client.serviceLock) {
                service = client.service;
            }
            if (service == null) {
                client.notifyAcknowledgeFailure(listener, com.android.billingclient.api.b_2.m, 119, null);
                return null;
            }
            String packageName = client.context.getPackageName();
            String purchaseToken = request.purchaseToken;
            String clientVersion = client.clientVersion;
            // Unboxed below; a null instance id throws NullPointerException inside the try, so it
            // is reported through the generic catch with code 28.
            Long l = client.instanceId;
            Bundle bundle2 = new Bundle();
            zze.zzc(bundle2, clientVersion, l.longValue());
            bundle = service.zzd(9, packageName, purchaseToken, bundle2);
        } catch (DeadObjectException e) {
            // A dead remote process is reported with b_2.m and any other exception with b_2.k;
            // both pass code 28.
            client.notifyAcknowledgeFailure(listener, com.android.billingclient.api.b_2.m, 28, e);
            return null;
        } catch (Exception e) {
            client.notifyAcknowledgeFailure(listener, com.android.billingclient.api.b_2.k, 28, e);
            return null;
        }

        // Reached only when the service call returned; the response code and debug message are
        // read from the reply bundle.
        listener.onAcknowledgePurchaseResponse(
                com.android.billingclient.api.b_2.a(zze.zzb(bundle, "BillingClient"),
                        zze.zzh(bundle, "BillingClient")));
        return null;
    }
}
