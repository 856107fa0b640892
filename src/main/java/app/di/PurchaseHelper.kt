/*
 * Connects to Google Play Billing, loads details for one one-time product and three subscriptions,
 * stores which products are owned in SharedPreferences, and launches purchase flows. The
 * constructor builds the client and starts the connection. Once setup reports OK, four
 * asynchronous queries run: the two detail queries fill two lists and push price strings into
 * AppConfig, and the two owned-purchase queries store a per-SKU boolean in "PurchasePrefs". The
 * purchase methods read those lists by position, so they can launch a flow only after the detail
 * queries have answered. Flow results arrive in onPurchasesUpdated, which acknowledges new
 * purchases; the acknowledgment callback then re-runs both owned-purchase queries to refresh the
 * stored flags.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import app.settings.AppConfig
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONObject

/**
 * The context is passed to the client builder and to Toast, and the purchase methods cast it to
 * Activity to launch the billing flow, so it must be an Activity for purchases to start.
 */
class PurchaseHelper(private val activityContext: Context) : PurchasesUpdatedListener {
    private val TAG = "BillingLogger:"
    /**
     * Filled by the in-app detail query; purchaseGpsSatelliteAdsPackage uses its first entry.
     * Entries are only ever appended, never removed.
     */
    private val listAvailEarthLiveMapPurchases = ArrayList<SkuDetails>()
    /**
     * Filled by the subscription detail query in response order; the purchase methods read indexes
     * 0, 1 and 2 as monthly, weekly and yearly, which is the same order the price loop uses for
     * AppConfig.
     */
    private val listAvailEarthLiveSubsMapPurchases = ArrayList<SkuDetails>()

    /**
     * Property initializers and this block run in textual order, so both lists exist before the
     * connection starts. purchaseAcknowledgedListener is assigned only after this block returns,
     * and it is first read from handlePurchase, which runs from a later purchase-update callback.
     */
    init {
        initMyBillingClientGpsMap()
    }

    /**
     * Runs after any acknowledgment, whatever its response code, and re-queries both owned in-app
     * purchases and subscriptions so the stored flags include the newly acknowledged purchase.
     */
    private val purchaseAcknowledgedListener: AcknowledgePurchaseResponseListener = object : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            Log.d(
                TAG,
                "Success Acknowledged : " + billingResult.responseCode + "  :" + billingResult.debugMessage
            )
            fetchEarthLiveMapPurchasedInAppsFromConsole()
            fetchGlobeMapPurchasedSubFromConsole()
        }
    }
    /**
     * Both lateinit fields are assigned in initMyBillingClientGpsMap, which the init block calls,
     * so they are set before any other method can run.
     */
    private lateinit var googleBillingEarthLiveMapClient: BillingClient
    private lateinit var billingEarthLiveMapPreferences: SharedPreferences

    /**
     * Requests details for the single in-app product. The callback checks only whether the list is
     * null, not the BillingResult code. It then appends each SkuDetails and stores its price in
     * AppConfig.
     */
    private fun fetchEarthLiveMapAllInAppsFromConsole() {
        val skuList = ArrayList<String>()
        skuList.add("ads_purchase")
        val skuParams = SkuDetailsParams.newBuilder()
        skuParams.setSkusList(ArrayList(skuList))
        skuParams.setType("inapp")
        googleBillingEarthLiveMapClient.querySkuDetailsAsync(
            skuParams.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    billingResult: BillingResult,
                    skuDetailsList: List<SkuDetails>?,
                ) {
                    if (skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            listAvailEarthLiveMapPurchases.add(skuDetails)
                            Log.i(TAG, skuDetails.toString())

                            try {
                                // price is the library's formatted display string, currency sign
                                // included, not a micros amount, and that string is what AppConfig
                                // stores.
                                val priceAmountMicros = skuDetails.price

                                println("Price Amount Micros: $priceAmountMicros")
                                AppConfig.setBillingLifeTime(priceAmountMicros)
                                Log.i(TAG + "billingLife", priceAmountMicros)
                            } catch (e: Exception) {

                            }
                        } // for end
                    } else {
                        Log.i(TAG, "No skus for this application")
                    }
                }
            })
    }

    /**
     * Requests the three subscription details. The callback appends each result to
     * listAvailEarthLiveSubsMapPurchases and sends its extracted price to the matching AppConfig
     * setter.
     */
    private fun fetchGlobeMapAllSubFromConsole() {

        val skuList = ArrayList<String>()
        skuList.add("one_month")
        skuList.add("one_week")
        skuList.add("one_year")
        val skuParams = SkuDetailsParams.newBuilder()
        skuParams.setSkusList(ArrayList(skuList))
        skuParams.setType("subs")

        googleBillingEarthLiveMapClient.querySkuDetailsAsync(
            skuParams.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    billingResult: BillingResult,
                    skuDetailsList: List<SkuDetails>?,
                ) {
                    if (skuDetailsList != null) {
                        // counter is the 1-based position of the current entry: 1 selects monthly,
                        // 2 selects weekly, and 3 or more selects yearly.
                        var counter = 0
                        for (skuDetails in skuDetailsList) {
                            counter++
                            listAvailEarthLiveSubsMapPurchases.add(skuDetails)
                            Log.i(TAG, skuDetails.toString())

                            // SkuDetails.toString yields "SkuDetails: " followed by the raw JSON,
                            // so removing the prefix and the square brackets leaves parseable
                            // JSON. For example, SkuDetails:
                            // {"productId":"one_week","price":"$0.99"} becomes
                            // {"productId":"one_week","price":"$0.99"}, from which
                            // extractPriceAmountMicros returns "$0.99".
                            val data = skuDetails.toString()
                            val result = data.replace("SkuDetails: ", "")
                                .replace("[", "")
                                .replace("]", "")

                            Log.i(TAG + "abcd2", result)

                            try {
                                val priceAmountMicros = extractPriceAmountMicros(result)

                                println("Price Amount Micros: $priceAmountMicros")
                                // The position in the response decides the plan: month, week, then year
                                when (counter) {
                                    1 -> {
                                        // If extraction returned null, !! throws here and the
                                        // empty catch absorbs it, so that plan's AppConfig value
                                        // stays as it was.
                                        AppConfig.setBillingMonthly(priceAmountMicros!!)
                                        Log.i(TAG + " billingMonthly", priceAmountMicros)
                                    }

                                    2 -> {
                                        AppConfig.setBillingWeek(priceAmountMicros!!)
                                    }

                                    else -> {
                                        // Reached for the third entry and for every later one, so
                                        // any additional returned SKU overwrites the yearly price.
                                        AppConfig.setBillingYearly(priceAmountMicros!!)
                                        Log.i(TAG + "billingYearly", priceAmountMicros)
                                    }
                                }

                            } catch (e: Exception) {

                            }
                        } // for end
                    } else {
                        Log.i(TAG, "No skus for this application")
                    }
                }
            })
    }


    /**
     * Acknowledges a purchase only when it is in the purchased state and not yet acknowledged;
     * pending and already acknowledged purchases are left as they are.
     */
    private fun handlePurchase(purchase: Purchase) {

        // purchase state 1 means purchased
        val isPurchaseSuccessFull: Boolean =
            purchase.purchaseState == 1

        if (isPurchaseSuccessFull) {
            if (!purchase.isAcknowledged) {
                Log.d(TAG, "Process acknowledging: " + purchase.skus[0])

                val purchaseToken: String? = purchase.purchaseToken

                // A null token throws out of handlePurchase and so out of the onPurchasesUpdated
                // loop, and any remaining purchases in that update are not handled.
                if (purchaseToken == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken).build()
                // The call is asynchronous; its result goes to purchaseAcknowledgedListener.
                googleBillingEarthLiveMapClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    purchaseAcknowledgedListener
                )
            }
        }
    }

    /**
     * Opens the "PurchasePrefs" store and builds the client with this object as the purchase
     * listener. enablePendingPurchases lets the client report purchases that are still awaiting
     * payment. It then starts the connection.
     */
    private fun initMyBillingClientGpsMap() {
        billingEarthLiveMapPreferences =
            activityContext.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
        googleBillingEarthLiveMapClient = BillingClient.newBuilder(activityContext)
            .setListener(this).enablePendingPurchases().build()

        googleBillingEarthLiveMapClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // 0 is BillingResponseCode.OK. On any other setup result the lists stay empty, so
                // each purchase method only logs that nothing is available.
                if (billingResult.responseCode == 0) {
                    // Get SkuDetails
                    Log.d(TAG, "Google Billing is Connected")
                    // The four queries are issued back to back and may answer in any order; the
                    // owned-purchase queries do not read the detail lists.
                    fetchEarthLiveMapAllInAppsFromConsole()
                    fetchEarthLiveMapPurchasedInAppsFromConsole()
                    fetchGlobeMapAllSubFromConsole()
                    fetchGlobeMapPurchasedSubFromConsole()
                }
            }

            // Only logs. startConnection is called only from the constructor, so reconnecting
            // requires building a new helper.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Google Billing is  Disconnected")
            }
        })
    }

    /**
     * Parses the text as a JSON object and returns its "price" string. It returns null, after
     * printing the stack trace, when the text is not valid JSON or has no price key.
     */
    fun extractPriceAmountMicros(jsonString: String): String? {
        return try {
            val jsonObject = JSONObject(jsonString)
            val skuDetailsObject = jsonObject.getString("price")
            skuDetailsObject
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    // get All Purchased List
    fun fetchEarthLiveMapPurchasedInAppsFromConsole() {


        // Lists owned one-time purchases and writes a boolean for each under its first SKU id:
        // true when purchased, false for any other state such as pending. A failing response or an
        // empty list writes nothing, so a flag stored earlier keeps its value.
        googleBillingEarthLiveMapClient.queryPurchasesAsync(
            "inapp",
            object : PurchasesResponseListener {

                override fun onQueryPurchasesResponse(
                    billingResponse: BillingResult,
                    listPurchased: List<Purchase>,
                ) {
                    if (billingResponse.responseCode == 0) {
                        if (listPurchased.size > 0) {
                            for (purchase in listPurchased) {
                                // purchase state 1 means purchased
                                val isPurchaseSuccessFull: Boolean =
                                    purchase.purchaseState == 1

                                if (isPurchaseSuccessFull) {
                                    Log.d(TAG, "Product Purchased: " + purchase.skus[0])
                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so later reads in this process
                                    // see the new flag immediately.
                                    val billingPreference = billingEarthLiveMapPreferences
                                    billingPreference.edit()
                                        .putBoolean(purchase.skus[0], true).apply()
                                } else {
                                    val billingPreference = billingEarthLiveMapPreferences
                                    billingPreference.edit()
                                        .putBoolean(purchase.skus[0], false).apply()
                                    Log.d(TAG, "Product Not Purchased: " + purchase.skus[0])
                                }
                            } // for end

                        } else {
                            Log.d(TAG, "Array List Purchase Null" + listPurchased)
                        }
                    } else {
                        Log.d(
                            TAG,
                            "Billing Checker Failed 1: " + billingResponse.responseCode
                        )
                    }

                }
            })
    }

    /**
     * Same flow as the in-app query, but for subscriptions. A non-OK response is dropped without
     * logging, and flags stored earlier are left unchanged whenever nothing is written.
     */
    fun fetchGlobeMapPurchasedSubFromConsole() {


        googleBillingEarthLiveMapClient.queryPurchasesAsync(
            "subs",
            object : PurchasesResponseListener {

                override fun onQueryPurchasesResponse(
                    billingResponse: BillingResult,
                    listPurchased: List<Purchase>,
                ) {
                    if (billingResponse.responseCode == 0) {
                        if (listPurchased.size > 0) {
                            for (purchase in listPurchased) {
                                // purchase state 1 means purchased
                                val isPurchaseSuccessFull: Boolean =
                                    purchase.purchaseState == 1

                                if (isPurchaseSuccessFull) {
                                    Log.d(TAG, "Product Purchased: " + purchase.skus[0])
                                    val billingPreference = billingEarthLiveMapPreferences
                                    billingPreference.edit()
                                        .putBoolean(purchase.skus[0], true).apply()
                                } else {
                                    val billingPreference = billingEarthLiveMapPreferences
                                    billingPreference.edit()
                                        .putBoolean(purchase.skus[0], false).apply()
                                    Log.d(TAG, "Product Not Purchased: " + purchase.skus[0])

                                }
                            } // for end

                        } else {
                            Log.d(TAG, "Array List Purchase Null 1 " + listPurchased)
                        }
                    }//Response Code Complete
                }
            })


    }
    /**
     * Receives the outcome of flows started by the purchase methods. Code 0 with a list sends each
     * purchase to handlePurchase; 1 is a user cancel; 7 means the item is already owned and shows
     * a toast. Any other code, and also 0 with a null list, falls to the final branch and is only
     * logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {

        val responseCode = billingResult.responseCode

        if (responseCode == 0 && list != null) {
            for (purchase in list) {

                Log.d(TAG, "onPurchases Successfully Purchased : " + purchase.skus[0])
                handlePurchase(purchase)
            } // Loop Complete for Purchase
        } else if (responseCode == 1) {
            Log.d(TAG, "Google Billing Cancelled")
        } else if (responseCode == 7) {
            Log.d(TAG, "Google Billing Purchased Already")
            Toast.makeText(
                activityContext,
                "You have already purchased this item",
                Toast.LENGTH_LONG
            ).show()
        } else {
            Log.d(
                TAG,
                "Google billing other error " + billingResult.responseCode
            )
        }
    }


    /**
     * Starts the purchase of the one-time product using the first stored SkuDetails. The launch
     * code is only logged; the result arrives later in onPurchasesUpdated.
     */
    fun purchaseGpsSatelliteAdsPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")
        if (listAvailEarthLiveMapPurchases.size > 0) {
            try {

                val purchaseParams = BillingFlowParams.newBuilder().apply {
                    setSkuDetails(listAvailEarthLiveMapPurchases[0])
                }.build()


                // launch the billing flow
                val billingResult = googleBillingEarthLiveMapClient.launchBillingFlow(
                    activityContext as Activity,
                    purchaseParams
                ).responseCode
                Log.d(TAG, "Google Billing Response : $billingResult")
                Log.d(
                    TAG, "Google Billing ResponseOneTime : " +
                            listAvailEarthLiveMapPurchases[0].toString()
                )
            } catch (e: Exception) {
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    /**
     * Launches the subscription at index 0, the first entry of the subscription response, which
     * the price loop assigns to the monthly plan.
     */
    fun purchaseStreetViewMonthlyPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")
        if (listAvailEarthLiveSubsMapPurchases.size > 0) {
            try {
                val purchaseParams = BillingFlowParams.newBuilder().apply {
                    setSkuDetails(listAvailEarthLiveSubsMapPurchases[0])
                }.build()


                // launch the billing flow
                val billingResult = googleBillingEarthLiveMapClient.launchBillingFlow(
                    activityContext as Activity,
                    purchaseParams
                ).responseCode
                Log.d(TAG, "Google Billing Response : $billingResult")
                Log.d(
                    TAG, "Google Billing ResponseMonthly : " +
                            listAvailEarthLiveSubsMapPurchases[0].toString()
                )
            } catch (e: Exception) {
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    /**
     * Uses index 1, the entry the price loop assigns to the weekly plan.
     */
    fun purchaseStreetViewWeeklyPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")
        if (listAvailEarthLiveSubsMapPurchases.size > 0) {
            try {
                val purchaseParams = BillingFlowParams.newBuilder().apply {
                    setSkuDetails(listAvailEarthLiveSubsMapPurchases[1])
                }.build()


                // launch the billing flow
                val billingResult = googleBillingEarthLiveMapClient.launchBillingFlow(
                    activityContext as Activity,
                    purchaseParams
                ).responseCode
                Log.d(TAG, "Google Billing Response : $billingResult")
                Log.d(
                    TAG, "Google Billing ResponseWeekly : " +
                            listAvailEarthLiveSubsMapPurchases[1].toString()
                )
            } catch (e: Exception) {
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    /**
     * Uses index 2, the entry the price loop assigns to the yearly plan.
     */
    fun purchaseStreetViewYearlyPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")
        if (listAvailEarthLiveSubsMapPurchases.size > 0) {
            try {

                val purchaseParams = BillingFlowParams.newBuilder().apply {
                    setSkuDetails(listAvailEarthLiveSubsMapPurchases[2])
                }.build()


                // launch the billing flow
                val billingResult = googleBillingEarthLiveMapClient.launchBillingFlow(
                    activityContext as Activity,
                    purchaseParams
                ).responseCode
                Log.d(TAG, "Google Billing Response : $billingResult")
                Log.d(
                    TAG, "Google Billing ResponseYearly : " +
                            listAvailEarthLiveSubsMapPurchases[2].toString()
                )
            } catch (e: Exception) {
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

}
