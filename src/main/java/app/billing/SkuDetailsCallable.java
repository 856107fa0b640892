/*
 * Asks the billing service for SKU details and returns the reply Bundle to whoever runs the task.
 * It copies the service reference under the client's lock, calls zzg with the stored API version,
 * package name, type, id and extras, and turns a null service or a thrown exception into an error
 * bundle built by zze, so problems arrive as a returned value rather than an exception.
 */
package app.billing;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

/**
 * SkuDetails request task; returns an error bundle when the service is missing or the call fails.
 */
public final class SkuDetailsCallable implements Callable {
    public final BillingClientImpl client;
    public final String skuType;
    public final int apiVersion;
    public final String skuId;
    public final Bundle skuBundle;

    public SkuDetailsCallable(
            BillingClientImpl client,
            int apiVersion,
            String skuType,
            String skuId,
            FlowParams flowParams,
            Bundle skuBundle) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuType = skuType;
        this.skuId = skuId;
        this.skuBundle = skuBundle;
    }

    @Override
    public final Object call() {
        BillingClientImpl client = this.client;
        int apiVersion = this.apiVersion;
        String skuType = this.skuType;
        String skuId = this.skuId;
        Bundle skuBundle = this.skuBundle;
        client.getClass();

        Bundle skusDetails;
        try {
            zzan service;
            synchronized (client.serviceLock) {
                // Copied under serviceLock so the call works on one reference even if another
                // thread resets the field.
                service = client.service;
            }
            if (service == null) {
                // A missing service gives b_2.m with code 119.
                skusDetails =
                        zze.zzn(com.android.billingclient.api.b_2.m, 119);
            } else {
                skusDetails =
                        service.zzg(
                                apiVersion, client.context.getPackageName(), skuType, skuId, null, skuBundle);
            }
        } catch (DeadObjectException e) {
            // Exceptions map to code 5 with a message from DebugMessages.fromException; a dead
            // remote process gets b_2.m, anything else b_2.k.
            skusDetails =
                    zze.zzo(com.android.billingclient.api.b_2.m,
                            5, DebugMessages.fromException(e));
        } catch (Exception e) {
            skusDetails =
                    zze.zzo(com.android.billingclient.api.b_2.k,
                            5, DebugMessages.fromException(e));
        }
        return skusDetails;
    }
}
