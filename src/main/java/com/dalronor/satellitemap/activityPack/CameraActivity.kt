/*
 * Runs a camera screen that shows a live preview, the current latitude and longitude, the time and
 * date, a banner ad and an optional premium button. Tapping capture checks location and camera
 * permissions. If they are all granted, it starts a snapshot. If not, it requests them, and
 * onRequestPermissionsResult retries the capture once every permission is granted.
 * PictureTakenListener saves each picture into the app's external Pictures directory and refreshes
 * the preview, and tapping the preview opens the image list only when that directory holds files.
 * The camera and location updates start in onResume and stop in onPause, and binding must be set
 * in onCreate before any other method runs.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.CameraActivityBinding
import app.di.PurchaseStatus
import app.listeners.LocationUpdateListener
import app.logging.AppLog
import app.settings.AppConfig as AppConstantsGps
import app.settings.CountriesRadioRepository
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import dialog.PurchaseDialog
import java.io.File

class CameraActivity : ParentGpsActivity() {
    internal lateinit var binding: CameraActivityBinding
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private lateinit var myRepositoryLocationGps: LocationRepositoryGps
    private lateinit var premium: PurchaseDialog
    private lateinit var mPreferenceManagerClass: PreferenceManagerGps
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private   var mMarker = 0
    var purchaseHelper1: PurchaseStatus? = null
    var zoom = 16
    private var mImagesList = ArrayList<String>()

    /**
     * Collects the absolute path of every entry in the app-specific external Pictures directory.
     * It returns an empty list when that directory is null, missing or not a directory, or when
     * listFiles returns null.
     */
    private fun getImageListData(): ArrayList<String> {
        val listData = ArrayList<String>()
        val picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return listData

        if (picturesDir.exists() && picturesDir.isDirectory) {
            picturesDir.listFiles()?.forEach {
                Log.i("element", ": ${it.absolutePath}")
                listData.add(it.absolutePath)
            }
        }
        return listData
    }

    /**
     * Returns true only when all three permissions are already granted. Otherwise it requests just
     * the missing ones with request code 1, which onRequestPermissionsResult matches, and returns
     * false so the caller does not capture yet.
     */
    private fun getPermissionsNavigationFromUser(): Boolean {
        val permissionList = mutableListOf<String>()
        var isPermissionDone = true
        val arrayOfPermissionRequests = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
            )
        }
        arrayOfPermissionRequests.forEach {
            val isNotPermissionDone = ContextCompat.checkSelfPermission(
                this, it
            ) != PackageManager.PERMISSION_GRANTED
            if (isNotPermissionDone) permissionList.add(it)
        }
        if (permissionList.isNotEmpty()) {
            try {
                // The request is asynchronous, and the user's answer arrives later in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isPermissionDone = false
        }
        return isPermissionDone
    }

    private fun getTimeDateCurrent() {
        binding.locationTime.text = CountriesRadioRepository.getCurrentDateTime(this, 3)
        binding.locationDate.text = CountriesRadioRepository.getCurrentDateTime(this, 5)
    }

    /**
     * Stops any earlier repository before creating a new one, so repeated onResume calls do not
     * leave several listeners running. Each new repository delivers one fix into mLatitude and
     * mLongitude.
     */
    private fun getYourCurrentLocation() {
         if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
         myRepositoryLocationGps = LocationRepositoryGps(this, object : LocationUpdateListener {
            override fun onLocationChanged(location: Location) {
                mLatitude = location.latitude
                mLongitude = location.longitude
                binding.locationLat.text = location.latitude.toString()
                binding.locationLong.text = mLongitude.toString()
                // A single fix is enough, so updates stop after the first one
                myRepositoryLocationGps.stopLocation()
            }
        })
    }

    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(
            binding.bannerAd.adContainer,
            binding.bannerID, this
        )
    }

    /**
     * Stores the saved "appColor", or the fallback when none is saved, in the shared
     * AppConfig.APP_SELECTED_COLOR, then paints the status bar with it. Color.parseColor throws
     * IllegalArgumentException if the stored string is not a color it can parse.
     */
    private fun setThemeColor() {
        val savedColor = mPreferenceManagerClassGps.getString("appColor", null)

        Log.d("AppConstantsGps", "onColorClick:  background     $savedColor      ")
        AppConstantsGps.APP_SELECTED_COLOR = savedColor ?: "#9AE2A3"
        val window = window
        // The window must draw system bar backgrounds and must not be translucent for
        // statusBarColor to take effect.
        window.addFlags((WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS))
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = Color.parseColor(AppConstantsGps.APP_SELECTED_COLOR)
        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity     " + AppConstantsGps.APP_SELECTED_COLOR + "      ")

    }

   /**
    * takePictureSnapshot only starts an asynchronous capture, and the image reaches
    * PictureTakenListener.onPictureTaken later. The animation is hidden and the toast is shown as
    * soon as the request is made.
    */
   private fun startSnapShot() {
       try {
           binding.camera.takePictureSnapshot()
           binding.lottiAnim.visibility=View.GONE
           Toast.makeText(this, "Captured", Toast.LENGTH_LONG).show()

       } catch (e: Exception) {
       }
    }
    /**
     * Logs the exit and hands navigation to ShowGpsAds together with the current interstitial ad.
     * super.onBackPressed is not called here.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("CameraActivityExit", this)
        ShowGpsAds.simpleBackPressedGps(this,AdMobManager.admobInterstitialAd )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned first because every later step and every other method reads it.
        binding = CameraActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.camera.setLifecycleOwner(this)
        mPreferenceManagerClass = PreferenceManagerGps(this)
        // Two separate preference helpers are kept: one reads the marker number and the other
        // reads the theme color.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        mMarker = mPreferenceManagerClass.getInteger("MarkerNumber", 0)
        getTimeDateCurrent()
        setThemeColor()
        binding.toolbar.titleToolbar.text = "GPS Camera"
        purchaseHelper1 = PurchaseStatus(this)
        // The premium button is visible only when the premium feature is enabled and
        // PurchaseStatus says ads should show. INVISIBLE keeps its layout space.
        if (AppConstantsGps.isPremiumShow) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.toolbar.cardPremiumNav.visibility = View.VISIBLE
            } else binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        } else binding.toolbar.cardPremiumNav.visibility = View.INVISIBLE
        initBannerAd()
        premium = PurchaseDialog(this)

        ShowGpsAds.logAnalyticsForClicks("CameraActivityStart", this)

        binding.toolbar.cardPremiumNav.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }
        // Restores the last captured picture from shared AppConfig, so the preview survives
        // leaving and reopening this screen while the process lives.
        if (AppConstantsGps.capturedImageFile != null) {
            Glide.with(this)
                .load(AppConstantsGps.capturedImageFile)
                .into(binding.imagePreview)
        }
        binding.toolbar.backLink.setOnClickListener { onBackPressed() }
        binding.mapImage.visibility=View.GONE
        // Captured pictures are routed to PictureTakenListener, which writes the file and updates
        // imagePreview.
        binding.camera.addCameraListener(PictureTakenListener(this))

        binding.btnTakeImage.setOnClickListener {
            ShowGpsAds.logAnalyticsForClicks("CameraCapturedClicked", this)

            // On a tap without permissions, only the request and the toast happen here. The
            // capture itself then runs from onRequestPermissionsResult once everything is granted.
            if (getPermissionsNavigationFromUser()) {
                AppLog.log(" ==clicked===")
                binding.lottiAnim.visibility=View.VISIBLE
                startSnapShot()
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
            }
        }
        binding.imagePreview.setOnClickListener {
            ShowGpsAds.logAnalyticsForClicks("CameraActivityToCameraImagesList", this)
            // Rescans the directory on each tap. The image list opens only when at least one file
            // exists, and it receives no extras.
            mImagesList =getImageListData()
            if (mImagesList.size>0){
               startActivity(Intent(this,CameraImagesListActivity::class.java))

            }else{
                Toast.makeText(this, "Capture Image First", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.camera.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Releasing the camera and GPS while the screen is not visible frees both, and onResume
        // reopens them.
        binding.camera.close()
        if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: kotlin.Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("TAG", "onCreateView: =====isPermissionDone=")
        // The result is true only when every entry in grantResults is granted, and the loop stops
        // at the first denial. For example, [GRANTED, DENIED, GRANTED] gives false at the second
        // entry. An empty array, as when the request is cancelled, leaves the result false.
        var isPermissionDone = false
        if (requestCode == 1 ) {
            if (grantResults.isNotEmpty()) {
                for (element in grantResults) {
                    if (element == PackageManager.PERMISSION_GRANTED) {
                        isPermissionDone = true
                    } else {
                        isPermissionDone = false
                        break
                    }
                }
                if (isPermissionDone) {
                    // With everything granted, a fresh location fix starts and the capture the
                    // user originally tapped for runs.
                    getYourCurrentLocation()
                    ShowGpsAds.logAnalyticsForClicks("userGavePostNotificationPermission", this)

                    startSnapShot()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

            // Opens the camera and starts a new location request each time the activity becomes
            // visible.
            binding.camera.open()

            getYourCurrentLocation()

        }
    }
