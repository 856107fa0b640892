/*
 * Sets up the process-wide application object for the app. Before any component runs,
 * attachBaseContext loads secondary dex files through DexInstaller when the VM cannot load them
 * itself. onCreate then publishes the instance and builds the two app-open ad managers held in the
 * companion. A one-shot read of the GpsSatellite/ADS_IDS database node copies remote ad settings
 * into AdMobManager's static fields through AdsIdsListener. Android calls attachBaseContext before
 * onCreate, so instance and both managers are still null while dex installation runs.
 */
package com.dalronor.satellitemap.adsPack

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import app.di.AdsIdsRecord
import app.di.GpsApplicationBase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import dexinstall.DexInstaller
import java.io.File

class GpsMyApplication : GpsApplicationBase() {
    companion object {
        /**
         * These companion fields stay null until onCreate assigns them, so anything reading them
         * earlier sees null.
         */
        var sAppOpenSplashAdManagerGps: AppOpenSplashAdManagerGps? = null
        var appOpenAdManagerGpsClock: AppOpenAdManagerGpsClock? = null
        var instance: GpsMyApplication? = null

        /**
         * Throws NullPointerException if called before onCreate has set instance.
         */
        fun getStr(id: Int): String {
            return instance!!.getString(id)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Log.d("ConstantAdsLoadAds:", "onInitializationComplete: Init Admob")
        sAppOpenSplashAdManagerGps = AppOpenSplashAdManagerGps(this)
        appOpenAdManagerGpsClock = AppOpenAdManagerGpsClock(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val installedApk = DexInstaller.installedApk
        Log.i("MultiDex", "Installing application")
        // When the VM loads multiple dex files natively, patching is skipped and
        // DexInstaller.doInstallation is never called.
        if (DexInstaller.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                // Reading applicationInfo can throw on a test Context; that case becomes null, so
                // startup returns quietly instead of failing.
                val appInfo: ApplicationInfo? = try {
                    applicationInfo
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                if (appInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    // Returning here also skips the "install done" log below.
                    return
                }
                // The APK at sourceDir is the dex source, and dataDir is passed as the app's data
                // directory.
                DexInstaller.doInstallation(this, File(appInfo.sourceDir), File(appInfo.dataDir))
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Any installation failure is rethrown as a RuntimeException, so the application
                // stops starting up instead of running with classes missing.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    private fun getDataFromFirebase() {
        Log.i("getDataFromFirebase: ", " getDataFromFirebase ")
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val myRef: DatabaseReference = firebaseDatabase.getReference("GpsSatellite")
        // addListenerForSingleValueEvent delivers the node's current value once and then detaches,
        // so later changes to ADS_IDS are not seen.
        myRef.child("ADS_IDS").addListenerForSingleValueEvent(AdsIdsListener())
    }

    class AdsIdsListener : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val model = dataSnapshot.getValue(
                AdsIdsRecord::class.java
            )
            Log.i("getDataFromFirebase: ", " model ")
            // A missing or unconvertible node gives null, which leaves every AdMobManager value
            // unchanged.
            if (model != null) {
                Log.i("getDataFromFirebase: ", " model != null")
                // haveGotSnapshot becomes true before the two values below are written.
                AdMobManager.haveGotSnapshot = true
                AdMobManager.should_show_app_open = model.isShould_show_open_app

                AdMobManager.current_counter = model.current_counter
                // next_ads_time is only logged and never stored.
                Log.i("getDataFromFirebase", "next_ads_time: " + model.next_ads_time)
                Log.i("getDataFromFirebase", "current_counter: " + model.current_counter)
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            // A cancelled read is only logged, and AdMobManager keeps its earlier values.
            Log.i("getDataFromFirebase", databaseError.message)
        }
    }
}
