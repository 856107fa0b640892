/*
 * Shows the user's position on a satellite map. onCreate wires the map, toolbar and buttons, asks
 * for location permissions, and reads starting coordinates and a place text from the launch
 * intent. When the style loads or all permissions are granted, getYourCurrentLocation starts a
 * LocationRepositoryGps and waits for one fix. That fix drops a marker and flies the camera there.
 * It then hands the point to AddressFromLatLngGps with a LocationFetchCallback that fills the info
 * card, and stops the updates. mLatitude and mLongitude are shared by the buttons, and 0.0 on
 * either axis means no usable position, so copy and share do nothing then; most handlers pass the
 * permission check first and otherwise show a toast.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxExperimental
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.scalebar.scalebar
import app.binding.MyLocationGpsBinding
import app.di.PurchaseStatus
import app.settings.AppConfig
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import dialog.PurchaseDialog
import app.logging.AppLog
import app.listeners.LocationUpdateListener
import java.util.concurrent.Semaphore

class MyLocationGpsActivity : ParentGpsActivity() {
    /**
     * Last known coordinates, overwritten by each fix; copy, share and the marker step treat 0.0
     * on either axis as no position, while the zoom buttons center on them as they are.
     */
    private var mLatitude: Double = 0.0
    private var mLongitude: Double = 0.0
    /**
     * Marker choice read from preferences under MarkerNumber (default 0) and passed to
     * HelperMapBox.addAnnotationToMap with every fix.
     */
    private var mMarker: Int = 0
    /**
     * Address text taken from the launch intent; the lookup callback writes to the text field
     * directly, not to this field.
     */
    private var place = ""
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var premium: PurchaseDialog
    /**
     * When true, the next toggle switches to the 2D view and sets it false; when false, the next
     * toggle switches to 3D. It starts true.
     */
    private var isAIGpsNavTwoD = true
    /**
     * Replaced on each getYourCurrentLocation call; the isInitialized checks avoid calling
     * stopLocation before the first instance exists.
     */
    private lateinit var myRepositoryLocationGps: LocationRepositoryGps

    /**
     * Public because LocationFetchCallback writes the info card and address field through it.
     */
    lateinit var binding: MyLocationGpsBinding
    // Guards the share button against repeated taps
    private val activitySemaphore = Semaphore(1, true)
    /**
     * Assigned in onCreate before its first read there, so the !! on it cannot fail.
     */
    var purchaseHelper1: PurchaseStatus? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        try {
            // Set before the layout with the map view is inflated; any exception is swallowed so
            // the screen still opens.
            MapboxOptions.accessToken = AppConfig.accessToken
        } catch (_: Exception) {
        }

        binding = MyLocationGpsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        purchaseHelper1 = PurchaseStatus(this)

        ShowGpsAds.logAnalyticsForClicks("MyLocationGpsActivityStart", this)
        // Only asks for permissions here and ignores the return value; the answer arrives in
        // onRequestPermissionsResult.
        getPermissionsNavigationFromUser()
        val compassPlugin = binding.mapViewMyLocation.compass // get the compass
        compassPlugin.enabled = false

        val scaleBarPlugin = binding.mapViewMyLocation.scalebar //get the scale bar
        scaleBarPlugin.enabled = false


        // The style loads asynchronously, so everything that needs it, including the first
        // location request, runs in this callback.
        binding.mapViewMyLocation.getMapboxMap()
            .loadStyleUri("mapbox://styles/mapbox/satellite-streets-v12", object :
                Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    // Buildings and lights are added only for this first style; the style buttons
                    // load later styles without this callback.
                    HelperMapBox.setupBuildings(style)
                    // Setup lights using the helper class
                    HelperMapBox.setupLights3D(style)
                    Glide.with(this@MyLocationGpsActivity).load(R.drawable.two_d_icon)
                        .into(binding.twoThreeD)
                    // Starts location without checking permissions; onRequestPermissionsResult
                    // starts it again once every requested permission is granted.
                    getYourCurrentLocation()
                    // Writes whatever place holds when the callback runs, which is the intent
                    // value or still empty.
                    binding.etCurrentMyLocationTx.setText(place)
                    // This title and the one set later in onCreate compete, and whichever
                    // assignment runs last stays on screen.
                    binding.toolbar.titleToolbar.text = "Location"
                }
            })


        binding.toolbar.topBar.setOnClickListener { onTopBarClick(it) }
        binding.infoCard.setOnClickListener { onPlaceholderClick(it) }
        // The premium card shows only when the config enables it and PurchaseStatus says ads
        // should show; INVISIBLE keeps its layout space.
        if (AppConfig.isPremiumShow) {
            if (purchaseHelper1!!.shouldShowAds() == true) {
                binding.toolbar.cardPremiumNav.setVisibility(View.VISIBLE)
            }else{ binding.toolbar.cardPremiumNav.setVisibility(View.INVISIBLE)}
        } else {
            binding.toolbar.cardPremiumNav.setVisibility(View.INVISIBLE)
        }
        mPreferenceManagerClassGps = PreferenceManagerGps(this)
        binding.toolbar.titleToolbar.text = "My Location"
        mMarker = mPreferenceManagerClassGps.getInteger("MarkerNumber", 0)
        try {
            val launchIntent: Intent = getIntent()
            // Keys are case-sensitive: latitude comes from Lat and longitude from long.
            mLatitude = launchIntent.getDoubleExtra("Lat", 0.0)
            mLongitude = launchIntent.getDoubleExtra("long", 0.0)
            // If an extra is missing, the coordinates fall back to 0.0 and place stays empty.
            place = launchIntent.getStringExtra("place") ?: place
        } catch (_: NullPointerException) {
        }
        myLocationClickListener()
        initBannerAd()
        // Must stay after the PreferenceManagerGps assignment above, because it reads the saved
        // color through that object.
        setThemeColor()
        premium = PurchaseDialog(this)
        binding.toolbar.cardPremiumNav.setOnClickListener { onPremiumClick(it) }
    }




    /**
     * Takes one fix. It stops the previous repository, starts a new one, and stops it inside the
     * listener's first onLocationChanged, so the map does not follow later movement.
     */
    private fun getYourCurrentLocation() {
        try {
            // The old instance is stopped before the field is replaced, since afterwards nothing
            // here could reach it to stop it.
            if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
            myRepositoryLocationGps = LocationRepositoryGps(this, object : LocationUpdateListener {
                override fun onLocationChanged(location: Location) {
                    mLatitude = location.latitude
                    mLongitude = location.longitude
                    // A fix exactly on the equator or the prime meridian fails this check, so
                    // there is no marker and no camera move, but the address lookup below still
                    // runs.
                    if (mLatitude != 0.0 && mLongitude != 0.0) {
                        HelperMapBox.addAnnotationToMap(
                            this@MyLocationGpsActivity,
                            mLongitude, mLatitude,
                            binding.mapViewMyLocation, mMarker
                        )

                        // The camera uses zoom 15, pitch 90 and bearing 225. The zoom field used
                        // by the zoom buttons is not updated, so the first zoom-in after a fix
                        // jumps to 17.
                        val cameraPosition = CameraOptions.Builder()
                            .zoom(15.0)
                            .center(Point.fromLngLat(mLongitude, mLatitude))
                            .pitch(90.0)
                            .bearing(225.0)
                            .build()
                        val mapboxMap: MapboxMap =
                            binding.mapViewMyLocation.mapboxMap
                        // A 2000 ms animated flight instead of an instant camera change.
                        mapboxMap.flyTo(
                            cameraPosition,
                            MapAnimationOptions.Builder().duration(2000).build()
                        )
                    }

                    // latlng to string location
                    val point = Point.fromLngLat(location.longitude, location.latitude)
                    // Looks up an address for the raw fix; LocationFetchCallback shows the info
                    // card and puts the found text in the address field.
                    AddressFromLatLngGps(
                        this@MyLocationGpsActivity,
                        point, LocationFetchCallback(this@MyLocationGpsActivity)
                    ).execute()
                    // Stopped after the first fix; the current-location button is the way to
                    // request another.
                    myRepositoryLocationGps.stopLocation();
                }
            })

        } catch (e: Exception) {
            // Any failure while creating the repository is only logged, so the map stays without a
            // marker.
            AppLog.d("Exception" + e)
        }
    }

    /**
     * Returns true only when every listed permission is already granted. Otherwise it requests the
     * missing ones with request code 1 and returns false at once, before the user answers. A
     * handler calling it therefore shows its toast while the system dialog is open, and the tapped
     * action is not retried.
     */
    private fun getPermissionsNavigationFromUser(): Boolean {
        var isPermissionDone = false
        var permissionsNeeded =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA
                )
            }
        // Keeps only the permissions not yet granted; for example, if only CAMERA is missing, just
        // CAMERA is requested.
        permissionsNeeded = permissionsNeeded.filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        if (permissionsNeeded.isNotEmpty()) {
            try {
                // Request code 1 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissionsNeeded, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            isPermissionDone = true
        }
        return isPermissionDone
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("TAG", "onCreateView: =====isPermissionDone=")
        // Every requested permission must be granted. An empty result array, which Android
        // delivers when the request is cancelled, counts as a refusal.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                getYourCurrentLocation()

                // The analytics event is logged on every API level, even where notifications were
                // not part of the request.
                ShowGpsAds.logAnalyticsForClicks("userGavePostNotificationPermission", this)
            }
        }
    }


    private fun myLocationClickListener() {
        binding.toolbar.backLink.setOnClickListener { onBackClick(it) }
        binding.btnCurrent.setOnClickListener { onCurrentLocationClick(it) }
        binding.btnStyle.setOnClickListener { onStyleCardToggleClick(it) }
        binding.nightMapStyle.setOnClickListener { onNightStyleClick(it) }
        binding.normalMapStyle.setOnClickListener { onSatelliteStyleClick(it) }
        binding.streetMapStyle.setOnClickListener { onStreetStyleClick(it) }
        binding.copyData.setOnClickListener { onCopyClick(it) }
        binding.shareData.setOnClickListener { onShareClick(it) }
        binding.btnZoomIn.setOnClickListener { onZoomInClick(it) }
        binding.btnZoomOut.setOnClickListener { onZoomOutClick(it) }
        binding.twoThreeD.setOnClickListener { onToggleViewClick(it) }
    }

    private fun onShareClick(v: View?) {
        // Non-blocking: a tap while the single permit is held is dropped, not queued.
        if (activitySemaphore.tryAcquire()) {
            ShowGpsAds.logAnalyticsForClicks("MyLocationGps_ShareBtnClick", this)
            // Card visibility and the share run only when all permissions are already granted; the
            // permit is still returned below either way.
            if (getPermissionsNavigationFromUser()) {
                try {
                    binding.infoCard.visibility = View.VISIBLE
                    binding.styleCard.visibility = View.GONE
                    // No share sheet without a fix. For example, 40.5 and -3.7 give the query
                    // 40.5,-3.7 appended to the map link.
                    if (mLatitude != 0.0 && mLongitude != 0.0) {
                        val location =
                            "https://maps.google.com/?q=" + mLatitude + "," + mLongitude
                        val text = "Check out my location: $location"
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, "My Location")
                        intent.putExtra(Intent.EXTRA_TEXT, text)
                        // A chooser lets the user pick the receiving app each time.
                        startActivity(Intent.createChooser(intent, "Share location info"))
                    }
                } catch (ex: Exception) {
                    Log.d("TAG", "myLocationClickListener: " + ex.message)
                }
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
            }
            // The permit returns 1000 ms later on the main thread, whatever happened above, so the
            // share action runs at most once per second.
            Handler(Looper.getMainLooper()).postDelayed(
                { activitySemaphore.release() }, 1000
            )
        }
    }

    /**
     * Does not call super, so whether the activity closes depends on
     * ShowGpsAds.simpleBackPressedGps.
     */
    override fun onBackPressed() {

        ShowGpsAds.logAnalyticsForClicks("MyLocationGpsActivityExit", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)

    }

    override fun onDestroy() {
        // Stops location updates before the activity is torn down, so no fix arrives after
        // destruction.
        if (::myRepositoryLocationGps.isInitialized) myRepositoryLocationGps.stopLocation()
        super.onDestroy()
    }


    /**
     * Zoom level for the zoom buttons only, kept between 0 and 18. It starts at 16 and is never
     * read back from the map camera.
     */
    var zoom = 16
    private fun onZoomInClick(v: View?) {
        if (getPermissionsNavigationFromUser()) {
            binding.styleCard.visibility = View.GONE
            binding.infoCard.visibility = View.VISIBLE
            // Capped at 18: at 18 the tap changes nothing.
            if (zoom < 18) {
                zoom++
                val cameraPosition = CameraOptions.Builder().zoom(zoom.toDouble()).center(
                    Point.fromLngLat(mLongitude, mLatitude)
                ).build()
                val mapboxMap: MapboxMap = binding.mapViewMyLocation.mapboxMap
                // Jumps without animation and recenters on the stored coordinates, which are 0.0,
                // 0.0 before any fix.
                mapboxMap.setCamera(cameraPosition)
            }
        } else {
            Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onZoomOutClick(v: View?) {
        if (getPermissionsNavigationFromUser()) {
            binding.styleCard.visibility = View.GONE
            binding.infoCard.visibility = View.VISIBLE
            // The floor is 0: at 0 the tap changes nothing.
            if (zoom > 0) {
                zoom--
                val cameraPosition = CameraOptions.Builder().zoom(zoom.toDouble()).center(
                    Point.fromLngLat(mLongitude, mLatitude)
                ).build()
                val mapboxMap: MapboxMap? = binding.mapViewMyLocation.mapboxMap
                mapboxMap?.setCamera(cameraPosition)
            }
        } else {
            Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onCurrentLocationClick(v: View?) {
        ShowGpsAds.logAnalyticsForClicks("MyLocationGpsCurrentBtnClicked", this)
        if (getPermissionsNavigationFromUser()) {
            binding.styleCard.visibility = View.GONE
            // Each tap starts a new single fix, which again moves the marker, camera and address.
            getYourCurrentLocation()
        } else {
            Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        // Loads the banner into the layout's ad container.
        AdMobManager.loadGpsBannerAdMob(adContainer, binding.bannerID, this)
    }



    private fun onCopyClick(v: View?) {
        ShowGpsAds.logAnalyticsForClicks("MyLocationGpsCopyBtnClicked", this)
        if (getPermissionsNavigationFromUser()) {
            binding.styleCard.visibility = View.GONE
            binding.infoCard.visibility = View.VISIBLE
            // Nothing is copied without a fix; otherwise the clip reads, for example, 40.5 , -3.7
            // with spaces around the comma.
            if (mLatitude != 0.0 && mLongitude != 0.0) {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Location",
                    "$mLatitude , $mLongitude"
                )
                clipboard.setPrimaryClip(clip)
                // setToast is called here but not declared in this class.
                setToast(this, "Copied")
            }
        } else {
            Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onStyleCardToggleClick(v: View?) {
        if (getPermissionsNavigationFromUser()) {
            // Each tap swaps the two cards, so exactly one of the style and info cards is visible
            // afterwards.
            if (binding.styleCard.getVisibility() == View.VISIBLE) {
                binding.styleCard.visibility = View.GONE
                binding.infoCard.visibility = View.VISIBLE
            } else {
                binding.styleCard.visibility = View.VISIBLE
                binding.infoCard.visibility = View.GONE
            }
        } else {
            Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The style buttons skip the permission check that most other handlers use.
     */
    private fun onSatelliteStyleClick(v: View?) {
        binding.styleCard.visibility = View.GONE
        binding.infoCard.visibility = View.VISIBLE
        val mapboxMap: MapboxMap = binding.mapViewMyLocation.mapboxMap
        // Replaces the whole style; the building and light setup from onCreate's callback is not
        // reapplied.
        mapboxMap.loadStyle("mapbox://styles/mapbox/satellite-streets-v12");

    }

    private fun onNightStyleClick(v: View?) {
        binding.styleCard.visibility = View.GONE
        binding.infoCard.visibility = View.VISIBLE
        val mapboxMap: MapboxMap = binding.mapViewMyLocation.mapboxMap
        mapboxMap.loadStyle("mapbox://styles/mapbox/dark-v11");
    }

    private fun onStreetStyleClick(v: View?) {
        binding.styleCard.visibility = View.GONE
        binding.infoCard.visibility = View.VISIBLE

        val mapboxMap: MapboxMap = binding.mapViewMyLocation.mapboxMap
        mapboxMap.loadStyle("mapbox://styles/mapbox/streets-v12");
    }

    @OptIn(MapboxExperimental::class)
    private fun animateAIGpsNavCamInThreeDAngle() {
        // Marks the 3D view as current, so the next toggle goes to 2D.
        isAIGpsNavTwoD = true;
        HelperMapBox.set3DView(binding.mapViewMyLocation);
    }

    @OptIn(MapboxExperimental::class)
    private fun animateAIGpsNavCamInTwoDAngle() {
        // Marks the 2D view as current, so the next toggle goes back to 3D.
        isAIGpsNavTwoD = false;
        HelperMapBox.set2DView(binding.mapViewMyLocation);
    }
    /**
     * The first tap after launch goes to 2D because the flag starts true. Each branch then shows
     * the icon for the view the next tap will switch to, and any exception leaves the view
     * unchanged.
     */
    private fun onToggleViewClick(v: View?) {
        if (getPermissionsNavigationFromUser()) {
            try {
                binding.infoCard.visibility = View.VISIBLE
                binding.styleCard.visibility = View.GONE
                if (isAIGpsNavTwoD) {
                    animateAIGpsNavCamInTwoDAngle()
                    Glide.with(this).load(R.drawable.three_d_icon).into(binding.twoThreeD)
                } else {
                    animateAIGpsNavCamInThreeDAngle()
                    Glide.with(this).load(R.drawable.two_d_icon).into(binding.twoThreeD)
                }
            } catch (_: Exception) {
            }
        } else {
            Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Falls back to a built-in hex value when no color is saved and stores the result in
     * AppConfig.APP_SELECTED_COLOR. It then tints the status bar and the style, copy and share
     * cards with it.
     */
    private fun setThemeColor() {
        val savedColor: String? =
            mPreferenceManagerClassGps.getString("appColor", null)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  background     " + savedColor + "      "
        )
        if (savedColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = savedColor
        }
        val window = window
        // The system bar background flag must be on and translucency off for statusBarColor to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Color.parseColor throws IllegalArgumentException for an unparseable saved string, and
        // nothing here catches it.
        window.statusBarColor =
            Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        binding.styleCard.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.copyData.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.shareData.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      "
        )
    }

    /**
     * Taps on the info card and the top bar do nothing.
     */
    private fun onPlaceholderClick(v: View?) {}
    private fun onTopBarClick(v: View?) {}
    private fun onPremiumClick(v: View?) {
        startActivity(Intent(this@MyLocationGpsActivity, PremiumActivity::class.java))
    }

    private fun onBackClick(v: View?) {
        // Routes the toolbar back button through the same analytics and ad path as the system back
        // button.
        onBackPressed()
    }
}
