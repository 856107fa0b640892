/*
 * Turns one map point into a readable address line off the main thread and reports it through a
 * callback. execute launches a coroutine in this object's own scope, which is the main dispatcher
 * plus a private Job. It switches to the IO dispatcher for the Geocoder lookup, then hands the
 * result to the callback back on the main thread. The lookup also stores the country code and name
 * in AppConfig.
 */
package com.dalronor.satellitemap.utilsPack

import android.content.Context
import android.location.Geocoder
import android.net.ConnectivityManager
import android.util.Log

import app.settings.AppConfig

import com.mapbox.geojson.Point

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressFromLatLngGps(
    private var mContext: Context,
    private var latLng: Point,
    private var callBack: LocationCallback
    ) : CoroutineScope {

    private var job: Job
    /**
     * Rebuilt on each read but always tied to the same job, so cancelling job stops every
     * coroutine launched here.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.Main + job
        }
        private val TAG = "CoroutineTask:"

        fun execute(): Job {
            // The steps run in order inside one coroutine; doInBackground suspends, so
            // onPostExecute waits for the lookup without blocking the main thread.
            return launch {
                Log.d(TAG, "execute: ${Thread.currentThread().name}")
                onPreExecute()
                val result: String = doInBackground()
                onPostExecute(result)
            }
        }

        private fun onPreExecute() {
            Log.d(TAG, "onPreExecute: ${Thread.currentThread().name}")
        }

        private suspend fun doInBackground() = withContext(Dispatchers.IO + coroutineExceptionHandler) {
            Log.d(TAG, "doInBackground: ${Thread.currentThread().name}")
            // This fallback text is kept when Geocoder is absent, there is no network, no address
            // is found or the lookup throws.
            var result = "User Location"
            val geocoder = Geocoder(mContext)
            if (Geocoder.isPresent() && isInternetAvailable()) {
                try{
                    // Asks for at most one match, and only its first address line is used.
                    val addresses = geocoder.getFromLocation(latLng.latitude(), latLng.longitude(), 1)
                    if (addresses!!.isNotEmpty())
                    {
                        AppConfig.currentCountryCode = addresses[0].countryCode
                        AppConfig.currentCountryName = addresses[0].countryName
                        val addressLine = addresses[0].getAddressLine(0)
                        if(addressLine != null)
                            result = addressLine
                    }
                }catch (e : Exception)
                {
                    Log.e(TAG,"Geocoding failed: ${e.message}")
                }
            }

            result
        }

        private fun onPostExecute(result: String) {
            Log.d(TAG, "onPostExecute: Result: ${result} ${Thread.currentThread().name}")
            if(result.isNotEmpty())
            callBack.onSuccessLocationFetched(result)
            else {
                Log.d(TAG, "onPostExecute: Result Failed")
                callBack.onFailedLocationFetched()
            }
            // A coroutine launched under a cancelled Job starts cancelled, so later execute calls
            // on this instance do not run their block.
            cancel()
        }

    private fun cancel()
    {
        Log.d(TAG, "cancel ${Thread.currentThread().name}")
        job.cancel(null)
    }
    private fun isInternetAvailable(): Boolean {
        val conMgr =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Any exception from the connectivity query counts as no network.
        val activeNetwork = try {
            conMgr.activeNetworkInfo
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return activeNetwork != null && activeNetwork.isConnected
    }
        val coroutineExceptionHandler: CoroutineExceptionHandler = LocationExceptionHandler(CoroutineExceptionHandler.Key)
        private class LocationExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key) , CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        }

    interface LocationCallback {
        fun onSuccessLocationFetched(location: String)
        fun onFailedLocationFetched()
    }

    /**
     * Runs before execute can be called, so job is set when coroutineContext is first read.
     */
    init {
        job = Job()
    }
}
