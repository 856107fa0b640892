/*
 * One Callable doing one of three jobs chosen by mode. Mode 0 pages through the owned items of one
 * item type, checks each reply bundle, builds Purchase objects from its data and signature lists,
 * and hands the combined list or a failure to a PurchasesResponseListener. Mode 1 delegates to a
 * FlowLauncher and returns its result. Any other mode requests details for one id and type and
 * returns the reply bundle, or an error bundle when the service is null or the call throws. The
 * three Object fields are cast per mode, so constructor arguments must match the mode.
 */
package app.billing;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a purchases query (mode 0), a flow launch (mode 1) or a details request, depending on the
 * mode.
 */
public final class PurchaseQueryCallable implements Callable {
    /**
     * Chooses the branch in call(): 0 purchases query, 1 flow launch, anything else details
     * request.
     */
    public final int mode;
    /**
     * Untyped slots whose meaning depends on mode; each branch casts them differently.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /** Purchases query or details request task. */
    public PurchaseQueryCallable(BillingClientImpl client, String skuType,
                                 Object purchasesResponseListener, int mode) {
        this.mode = mode;
        // Mode 0 reads firstArg as the item type, secondArg as the listener and thirdArg as the
        // client; the details branch reads firstArg and secondArg as strings and thirdArg as the
        // client.
        this.firstArg = skuType;
        this.secondArg = purchasesResponseListener;
        this.thirdArg = client;
    }

    /**
     * Flow launch task.
     *
     * @param flowParams passed on to the flow launcher.
     */
    public PurchaseQueryCallable(
            FlowLauncher flowLauncher,
            Activity activityContext,
            FlowParams flowParams) {
        // Mode is fixed to 1, so this constructor always yields a flow launch task.
        mode = 1;
        this.firstArg = flowLauncher;
        this.secondArg = activityContext;
        this.thirdArg = flowParams;
    }

    @Override
    public final Object call() throws Exception {
        switch (mode) {
            case 0: {
                BillingClientImpl client = (BillingClientImpl) thirdArg;
                String skuType = (String) firstArg;
                // Throws NullPointerException here if no client was stored.
                client.getClass();
                zze.zzk("BillingClient", "Querying owned items, item type: " + skuType);
                ArrayList purchases = new ArrayList();
                boolean extraParamsSupported = client.extraParamsSupported;
                boolean apiV19Supported = client.apiV19Supported;
                client.clientConfig.getClass();
                client.clientConfig.getClass();
                Long instanceId = client.instanceId;
                // Built once and reused for every page of the query.
                Bundle extraParams = zze.zzd(extraParamsSupported, apiV19Supported, true, false,
                        client.clientVersion, instanceId);
                // null asks for the first page; later pages pass the token from the previous
                // reply.
                String continuationToken = null;
                // Assigned on every exit from the loop: a service failure, an invalid bundle, a
                // decode error or the last page.
                PurchasesHolder holder;
                // Pages through the owned items until no continuation token is returned.
                query:
                while (true) {
                    Bundle ownedItems;
                    try {
                        zzan service;
                        // Read again for each page, so a reset between pages ends the query with
                        // code 119.
                        synchronized (client.serviceLock) {
                            service = client.service;
                        }
                        if (service == null) {
                            holder = client.failedPurchases(com.android.billingclient.api.b_2.m, 119,
                                    "Service has been reset to null", null);
                            break;
                        }
                        if (client.extraParamsSupported) {
                            // With extra params supported, apiV19Supported true selects version 19
                            // and false selects 9; without extra params zzi is called with version
                            // 3 and no extras bundle.
                            ownedItems = service.zzj(true != client.apiV19Supported ? 9 : 19,
                                    client.context.getPackageName(), skuType, continuationToken, extraParams);
                        } else {
                            ownedItems = service.zzi(3, client.context.getPackageName(), skuType,
                                    continuationToken);
                        }
                    } catch (DeadObjectException e) {
                        holder = client.failedPurchases(com.android.billingclient.api.b_2.m, 52,
                                "Got exception trying to get purchases try to reconnect", e);
                        break;
                    } catch (Exception e2) {
                        holder = client.failedPurchases(com.android.billingclient.api.b_2.k, 52,
                                "Got exception trying to get purchases try to reconnect", e2);
                        break;
                    }
                    // Default result for the structural checks below; only a nonzero response code
                    // keeps the result built from the bundle itself.
                    com.android.billingclient.api.BillingResult errorResult = com.android.billingclient.api.b_2.k;
                    ParseResult parseResult;
                    // Checks run in order and stop at the first problem, each with its own code:
                    // null bundle 54, nonzero response 23, missing key 55, then null item, data or
                    // signature list 56, 57, 58; passing all gives b_2.l with code 1.
                    if (ownedItems == null) {
                        zze.zzl("BillingClient", String.format("%s got null owned items list", "getPurchase()"));
                        parseResult = new ParseResult(errorResult, 54);
                    } else {
                        int responseCode = zze.zzb(ownedItems, "BillingClient");
                        String debugMessage = zze.zzh(ownedItems, "BillingClient");
                        com.android.billingclient.api.BillingResult bundleResult = new com.android.billingclient.api.BillingResult();
                        bundleResult.a = responseCode;
                        bundleResult.b = debugMessage;
                        if (responseCode != 0) {
                            zze.zzl("BillingClient", String
                                    .format("%s failed. Response code: %s", "getPurchase()", Integer.valueOf(responseCode)));
                            parseResult = new ParseResult(bundleResult, 23);
                        } else if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            zze.zzl("BillingClient", String
                                    .format("Bundle returned from %s doesn't contain required fields.", "getPurchase()"));
                            parseResult = new ParseResult(errorResult, 55);
                        } else {
                            ArrayList skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (skuList == null) {
                                zze.zzl("BillingClient", String
                                        .format("Bundle returned from %s contains null SKUs list.", "getPurchase()"));
                                parseResult = new ParseResult(errorResult, 56);
                            } else if (purchaseDataList == null) {
                                zze.zzl("BillingClient", String
                                        .format("Bundle returned from %s contains null purchases list.", "getPurchase()"));
                                parseResult = new ParseResult(errorResult, 57);
                            } else if (signatureList == null) {
                                zze.zzl("BillingClient", String
                                        .format("Bundle returned from %s contains null signatures list.", "getPurchase()"));
                                parseResult = new ParseResult(errorResult, 58);
                            } else {
                                parseResult = new ParseResult(com.android.billingclient.api.b_2.l, 1);
                            }
                        }
                    }
                    com.android.billingclient.api.BillingResult parsedResult =
                            (com.android.billingclient.api.BillingResult) parseResult.billingResult;
                    // Compared by identity, so only the exact b_2.l instance set by the parse step
                    // lets the page through.
                    if (parsedResult != com.android.billingclient.api.b_2.l) {
                        holder = client.failedPurchases(parsedResult, parseResult.responseCode, "Purchase bundle invalid", null);
                        break;
                    }
                    // Read again from the bundle; the parse step has checked that all three are
                    // present and non-null.
                    ArrayList skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    // Tracked per page, so a page with several empty tokens causes one
                    // logBillingFailure call after its loop.
                    boolean missingToken = false;
                    // Walks by index of the data list, pairing each data string with the signature
                    // and item at the same position.
                    for (int i = 0; i < purchaseDataList.size(); i++) {
                        String purchaseData = (String) purchaseDataList.get(i);
                        String signature = (String) signatureList.get(i);
                        zze.zzk("BillingClient", "Sku is owned: ".concat(String.valueOf(
                                (String) skuList.get(i))));
                        Purchase purchase;
                        try {
                            // A JSON error in any entry abandons the whole query, including
                            // purchases collected from earlier pages.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            holder = client.failedPurchases(com.android.billingclient.api.b_2.k, 51,
                                    "Got an exception trying to decode the purchase!", e);
                            break query;
                        }
                        JSONObject purchaseJson = purchase.c;
                        // Reads token, falling back to purchaseToken; a purchase with neither is
                        // still added to the list.
                        if (TextUtils
                                .isEmpty(purchaseJson.optString("token", purchaseJson.optString(
                                        "purchaseToken")))) {
                            zze.zzl("BillingClient", "BUG: empty/null token!");
                            missingToken = true;
                        }
                        purchases.add(purchase);
                    }
                    if (missingToken) {
                        client.logBillingFailure(26, 9, com.android.billingclient.api.b_2.k);
                    }
                    // A missing or empty token ends the loop with b_2.l and every purchase
                    // gathered across pages; otherwise the next iteration fetches the next page.
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    StringBuilder sb2 = new StringBuilder("Continuation token: ");
                    sb2.append(continuationToken);
                    zze.zzk("BillingClient", sb2.toString());
                    if (TextUtils.isEmpty(continuationToken)) {
                        holder = new PurchasesHolder(com.android.billingclient.api.b_2.l, purchases);
                        break;
                    }
                }

                // When the holder carries no list, zzco.zzl() is passed instead, so the listener
                // is not handed null from this branch.
                List list = holder.purchases;
                if (list != null) {
                    ((PurchasesResponseListener) secondArg).onQueryPurchasesResponse(holder.billingResult, list);
                } else {
                    ((PurchasesResponseListener) secondArg).onQueryPurchasesResponse(holder.billingResult, zzco.zzl());
                }
                break;
            }

            case 1:
                // The launcher's return value becomes the task result.
                return ((FlowLauncher) firstArg).launch((Activity) secondArg, (FlowParams) thirdArg);

            default:
                // Details branch: firstArg is the id and secondArg the type.
                BillingClientImpl client2 = (BillingClientImpl) thirdArg;
                String skuId = (String) firstArg;
                String skuType2 = (String) secondArg;
                client2.getClass();

                Bundle skuDetailsBundle;
                try {
                    zzan service;
                    synchronized (client2.serviceLock) {
                        service = client2.service;
                    }
                    if (service == null) {
                        // A null service gives an error bundle with b_2.m and code 119, so the
                        // caller receives a bundle rather than an exception.
                        skuDetailsBundle = zze.zzn(com.android.billingclient.api.b_2.m, 119);
                    } else {
                        skuDetailsBundle = service.zzf(3, client2.context.getPackageName(), skuId, skuType2, null);
                    }
                } catch (DeadObjectException e) {
                    // Exceptions become error bundles with code 5 and a message from
                    // DebugMessages.fromException; a dead remote process gets b_2.m, anything else
                    // b_2.k.
                    skuDetailsBundle = zze.zzo(com.android.billingclient.api.b_2.m, 5, DebugMessages.fromException(e));
                } catch (Exception e) {
                    skuDetailsBundle = zze.zzo(com.android.billingclient.api.b_2.k, 5, DebugMessages.fromException(e));
                }
                return skuDetailsBundle;
        }
        // Reached only after mode 0, which reports through its listener rather than a return
        // value.
        return null;
    }
}
