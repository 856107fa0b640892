/*
 * Plans a trip on a Mapbox map: it finds the user's start point from a single location fix, takes
 * a destination picked in a search screen, and then sends the user to route navigation, a street
 * view screen, or a midpoint between the two points. The start fix is stored in mLatitude,
 * mLongitude and origin, and the chosen destination in mLatitudeDest, mLongitudeDest and
 * destination; every later action reads these fields. A value of 0.0 in these coordinate fields
 * means the point has not been set. The midpoint flow draws a marker, fills in its address, and
 * can search for nearby places, whose markers open a bottom sheet that routes to them. Location
 * permission requests go through request code 1, and destination picking goes through request code
 * 2 in onActivityResult.
 */
package com.dalronor.satellitemap.activityPack

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.di.PurchaseStatus
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.mapilary.StreetViewMapillaryActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.geoNaming.GeoNameHoneyBeeGPSActivity
import com.dalronor.satellitemap.geoNaming.Geoname
import com.dalronor.satellitemap.utilsPack.AddressFromLatLngGps
import com.dalronor.satellitemap.utilsPack.HelperMapBox
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.turf.TurfMeasurement
import app.binding.PlanToNavigateBinding
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.properties.Delegates
import app.model.RouteModel
import places.NearLocationData
import places.NearLocationResult
import search.SearchCallback
import search.SearchDataService
import app.settings.AppConfig
import app.settings.CountriesRadioRepository
import app.settings.LocationRepositoryGps
import app.settings.PreferenceManagerGps
import app.listeners.LocationUpdateListener

class PlanToNavigateActivity : ParentGpsActivity() {
    lateinit var binding: PlanToNavigateBinding
    /**
     * Last location fix for the start point; 0.0 means no fix has arrived yet. The values are
     * replaced only when getYourCurrentLocation receives a fix.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    /**
     * Destination coordinates from the search result; 0.0 means no destination. Clearing the
     * destination text box alone leaves these unchanged; only the cross icon resets them.
     */
    private var mLatitudeDest = 0.0
    private var mLongitudeDest = 0.0
    private var mTitle: String? = null
    /**
     * Marker style number from preferences, passed to HelperMapBox when a marker is drawn. It
     * stays 0 until the first style has loaded.
     */
    private var mMarker = 0
    /**
     * Start and end points used by the midpoint feature; null until a location fix or a
     * destination marker sets them.
     */
    private var origin: Point? = null
    private var destination: Point? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Set by middlePointOfLocations and checked by onNearMeClick before it runs the nearby search.
     */
    private var nearShareFlag = false

    /**
     * True while the next 2D/3D tap should switch to the flat view. It starts true to match the
     * two_d_icon shown once the style loads.
     */
    private var isAIGpsNavTwoD = true

    private lateinit var myRepositoryLocationGps: LocationRepositoryGps
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    /**
     * Nearby-place annotations currently on the map; drawNearbyPlaceMarkers clears it whenever the
     * annotation manager is rebuilt.
     */
    private val activeMarkers = mutableListOf<PointAnnotation>()
    /**
     * Backed by Delegates.notNull, so reading it before onCreate assigns it throws
     * IllegalStateException.
     */
    private var isDirectNavigation: Boolean by Delegates.notNull()

    /**
     * Created only by drawNearbyPlaceMarkers; it owns the nearby-place markers, and
     * setupClickListener attaches to it.
     */
    private lateinit var pointAnnotationManager: PointAnnotationManager

    private lateinit var animationUp: Animation
    private lateinit var animationDown: Animation

    var purchaseHelper1: PurchaseStatus? = null

    private var viewNameHoneyBeeNavigation = ""

    var zoom: Int = 16
    private var checkTraffic = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The token goes into MapboxOptions before the layout is inflated, so the MapView
            // built from XML can find it. Any exception here is ignored.
            MapboxOptions.accessToken = AppConfig.accessToken
        } catch (e: Exception) {
        }


        binding = PlanToNavigateBinding.inflate(layoutInflater) // inflating xml
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)

        mTitle = intent.getStringExtra("PlanToNavigateName").toString()  // for getting data set title
        binding.mapViewPlanNavigate.compass.enabled = false
        binding.mapViewPlanNavigate.scalebar.enabled = false

        // The starting style is the traffic style. The callback runs only for this first load: it
        // reads the marker preference, adds buildings and lights, and then starts the first
        // location fetch, so that the first marker is drawn onto a loaded style.
        binding.mapViewPlanNavigate.mapboxMap.loadStyleUri("mapbox://styles/mapbox/traffic-day-v2",
            object : Style.OnStyleLoaded {
                @SuppressLint("ResourceType")
                override fun onStyleLoaded(style: Style) {
                    mMarker = mPreferenceManagerClassGps.getInteger("MarkerNumber", 0)

                    HelperMapBox.setupBuildings(style)
                    HelperMapBox.setupLights3D(style)
                    Glide.with(this@PlanToNavigateActivity).load(R.drawable.two_d_icon)
                        .into(binding.twoThreeD)
                    getYourCurrentLocation()
                }
            })


        Glide.with(this).load(R.drawable.current_new).into(binding.btnCurrent)

        Glide.with(this).load(R.drawable.search).into(binding.searchIcon)

        Glide.with(this).load(R.drawable.map_style).into(binding.btnStyle)


        //animation down sheet
        animationDown = AnimationUtils.loadAnimation(this, R.anim.slide_point_up)
        //animation up sheet
        animationUp = AnimationUtils.loadAnimation(this, R.anim.slide_down_to_point)


        // The sheet starts hidden; setupClickListener expands it when a nearby-place marker is
        // tapped.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.constraint)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.startLocationCard.setOnClickListener { }

        binding.linearLayoutDot.setOnClickListener { }

        binding.crossIcon.setOnClickListener {
            binding.etDestinationLocationTx.setText("")
        }

        binding.btnMidPoint.setOnClickListener {
            ShowGpsAds.logAnalyticsForClicks("PlanToNavigate_MiddlePointClicked", this)
            middlePointOfLocations()
        }

        purchaseHelper1 = PurchaseStatus(this)

        // The value is read from the launching intent and defaults to false when the extra is
        // missing.
        isDirectNavigation = intent.getBooleanExtra("isDirectNavigation", false)

        ShowGpsAds.logAnalyticsForClicks("PlanToNavigateActivity" + "Start", this@PlanToNavigateActivity)

        gpsClickListener() // provide click listener on views
        initBannerAd()

        setThemeColor()
        updateSearchAndCrossIconVisibility()
        // Keeps both icons in step with the text, including changes made by setText elsewhere.
        binding.etDestinationLocationTx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSearchAndCrossIconVisibility()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // This replaces the cross listener set earlier, so tapping the cross also clears the
        // stored destination coordinates and point, not just the text.
        binding.crossIcon.setOnClickListener {
            binding.etDestinationLocationTx.setText("")
            mLatitudeDest = 0.0
            mLongitudeDest = 0.0
            destination = null

        }





        binding.etCurrentLocationTx.setOnClickListener {
            if (getPermissionsNavigationFromUser()) {
                Log.d("PlanToNavigateActivity", "onCreate: access")
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // This replaces the empty listener set earlier. When permission is already granted it only
        // logs; the fetch itself starts from onRequestPermissionsResult after a new grant.
        binding.startLocationCard.setOnClickListener {
            if (getPermissionsNavigationFromUser()) {
                Log.d("PlanToNavigateActivity", "onCreate: access")
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT)
                    .show()
            }
        }


    }
    /**
     * Both icons always share one visibility. If the text is empty or only whitespace, both are
     * hidden; otherwise both are shown.
     */
    private fun updateSearchAndCrossIconVisibility() {
        val text = binding.etDestinationLocationTx.text.toString().trim()
        if (text.isEmpty()) {
            binding.searchIcon.visibility = View.GONE
            binding.crossIcon.visibility = binding.searchIcon.visibility
        } else {
            binding.searchIcon.visibility = View.VISIBLE
            binding.crossIcon.visibility = binding.searchIcon.visibility
        }
    }


    /**
     * Gets one location fix. Any earlier repository is stopped first, and a new one is created
     * whose listener clears the map's annotations, stores the fix as mLatitude, mLongitude and
     * origin, and draws the start marker. It then reverse-geocodes the fix into the start text box
     * and stops the repository.
     */
    private fun getYourCurrentLocation() {
        try {


            // The isInitialized check avoids touching the lateinit field on the first call, which
            // would throw.
            if (::myRepositoryLocationGps.isInitialized) {
                myRepositoryLocationGps.stopLocation()
            }
            myRepositoryLocationGps = LocationRepositoryGps(this,
                object : LocationUpdateListener {
                    override fun onLocationChanged(location: Location) {
                        binding.mapViewPlanNavigate.annotations.cleanup()


                        mLatitude = location.latitude
                        mLongitude = location.longitude
                        setLocationMarkerCurrent(
                            Point.fromLngLat(mLongitude, mLatitude)
                        )

                        // latlang to address
                        val point = Point.fromLngLat(location.longitude, location.latitude)

                        // origin is kept as a separate Point because middlePointOfLocations checks
                        // it for null, while mLatitude and mLongitude use 0.0 to mean unset.
                        origin = Point.fromLngLat(location.longitude, location.latitude)

                        // The lookup's result lands in etCurrentLocationTx through
                        // CurrentLocationAddressListener.
                        AddressFromLatLngGps(this@PlanToNavigateActivity,
                            point,
                            PlanToNavigateActivity.CurrentLocationAddressListener(this@PlanToNavigateActivity)).execute()




                        // Stopping the repository inside the callback makes this a single-fix
                        // request. Pressing btnCurrent starts a new one.
                        myRepositoryLocationGps.stopLocation()

                    }
                })
        } catch (e: Exception) {
            Log.d("PlanToNavigateActivity", "Exception" + e)
        }

    }

    /**
     * Writes a resolved address into the start location field of the activity it holds. A failed
     * lookup leaves the field as it was.
     */
    class CurrentLocationAddressListener(private val activity: PlanToNavigateActivity) : AddressFromLatLngGps.LocationCallback {
        override fun onSuccessLocationFetched(address: String) {
            activity.binding.etCurrentLocationTx.setText(address)
        }

        override fun onFailedLocationFetched() {}

    }

    /**
     * Reads the saved colour, or falls back to the built-in default, and stores it in the shared
     * AppConfig.APP_SELECTED_COLOR. The colour is then applied to the status bar, the cards and
     * the buttons.
     */
    private fun setThemeColor() {
        val mColor = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick:  background     " + mColor + "      ")
        // If the preference is missing, the default colour is written into the global setting, so
        // other screens that read AppConfig see it too.
        if (mColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = mColor
        }

        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // colour, and nothing here catches it.
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

        binding.styleCard.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.btnNavigate.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))

        binding.btnZoomIn.setBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        binding.btnZoomOut.setBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))

        binding.bottomSheet.navigateBtnStart.setBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))

        Log.d("AppConstantsGps",
            "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      ")
    }

    /**
     * Returns true only if every location permission is already granted. Otherwise it requests the
     * missing ones with request code 1 and returns false straight away; the user's answer comes
     * back later in onRequestPermissionsResult.
     */
    private fun getPermissionsNavigationFromUser(): Boolean {
        val PERMISSIONS_LOCATIONS_ver_13 = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val PERMISSIONS_LOCATIONS_ver_12 = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // boolean = false to ask

        // boolean = true if permission granted
        var isPermissionDone = true
        // Both arrays hold the same two permissions, so the version check picks the same set
        // either way.
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PERMISSIONS_LOCATIONS_ver_13 else PERMISSIONS_LOCATIONS_ver_12
        val permissionsToRequest = ArrayList<String>()
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permissions[i])
            }
        }
        // Only the permissions still denied are requested. For example, if coarse location is
        // granted and fine is not, only fine is asked for.
        if (!permissionsToRequest.isEmpty()) {
            try {
                ActivityCompat.requestPermissions(

                    this,
                    permissionsToRequest.toTypedArray<String>(),
                    1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isPermissionDone = false
        }
        return isPermissionDone
    }


    /**
     * Turns the field into a read-only button: it cannot take focus or keyboard input, so a single
     * tap goes straight to its click listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun makeEditTextNonEditable(editText: EditText) {
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        editText.isCursorVisible = false
        editText.keyListener = null
    }

    /**
     * Wires up all map controls. The destination field is made read-only first, so that tapping it
     * opens the search screen instead of the keyboard.
     */
    private fun gpsClickListener() {
        //location to destination
        makeEditTextNonEditable(binding.etDestinationLocationTx)

        // After the permission check, markers are cleared and the search screen is opened with
        // request code 2; onActivityResult handles the picked place. Clearing the text here leaves
        // mLatitudeDest and mLongitudeDest as they were.
        binding.destinationCard.setOnClickListener {
            ShowGpsAds.logAnalyticsForClicks("PlanToNavigateToGeoNameHoneyBeeGPS", this@PlanToNavigateActivity)
            if (getPermissionsNavigationFromUser()) {
                binding.mapViewPlanNavigate.annotations.cleanup()

                val intent = Intent(this, GeoNameHoneyBeeGPSActivity::class.java)
                ShowGpsAds.activityForResultAIGpsNav(
                    this,
                    AdMobManager.admobInterstitialAd,
                    intent,
                    2,
                    binding.adView
                )


                binding.etDestinationLocationTx.setText("")
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT)
                    .show()
            }
        }


        binding.btnStreetViewMapillary.setOnClickListener {
            ShowGpsAds.logAnalyticsForClicks("PlanToNavigateToStreetViewMapillary", this)
            // Street view opens only when neither destination coordinate is 0.0.
            if (mLatitudeDest != 0.0 && mLongitudeDest != 0.0) {
                val intent = Intent(this, StreetViewMapillaryActivity::class.java)
                intent.putExtra("markerLat", mLatitudeDest)
                intent.putExtra("markerLong", mLongitudeDest)
                startActivity(intent)
            }
        }

        binding.etDestinationLocationTx.setOnClickListener {
            ShowGpsAds.logAnalyticsForClicks("PlanToNavigateToGeoNameHoneyBeeGPS", this@PlanToNavigateActivity)
            if (getPermissionsNavigationFromUser()) {
                binding.mapViewPlanNavigate.annotations.cleanup()

                val intent = Intent(this, GeoNameHoneyBeeGPSActivity::class.java)
                ShowGpsAds.activityForResultAIGpsNav(
                    this,
                    AdMobManager.admobInterstitialAd,
                    intent,
                    2,
                    binding.adView
                )


                binding.etDestinationLocationTx.setText("")
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT)
                    .show()
            }
        }


        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Clearing the text after planToGetRoute does not reset the destination coordinates, so
        // pressing again still routes to the same place.
        binding.btnNavigate.setOnClickListener {
            ShowGpsAds.logAnalyticsForClicks("PlanToNavigateToRouteGpsActivity", this)
            binding.styleCard.visibility = View.GONE
            planToGetRoute()
            binding.etDestinationLocationTx.setText("")
        }

        // Hides the open panels and asks for a fresh single fix, which clears the existing markers
        // when it arrives.
        binding.btnCurrent.setOnClickListener {
            if (getPermissionsNavigationFromUser()) {
                binding.styleCard.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.GONE
                binding.mapLayoutOptions.visibility = View.GONE
                binding.etDestinationLocationTx.setText("")
                getYourCurrentLocation()
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Toggles the style picker; the midpoint panel and bottom sheet container are hidden in
        // both cases.
        binding.btnStyle.setOnClickListener {
            if (getPermissionsNavigationFromUser()) {
                if (binding.styleCard.visibility == View.VISIBLE) {
                    binding.styleCard.visibility = View.GONE
                    binding.coordinatorLayout.visibility = View.GONE
                    binding.mapLayoutOptions.visibility = View.GONE
                } else {
                    binding.styleCard.visibility = View.VISIBLE
                    binding.coordinatorLayout.visibility = View.GONE
                    binding.mapLayoutOptions.visibility = View.GONE
                }
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // These loadStyle calls pass no callback, so the building, light and marker setup done in
        // onCreate's style callback is not run again.
        binding.nightMapStyle.setOnClickListener {
            binding.styleCard.visibility = View.GONE
            binding.mapViewPlanNavigate.mapboxMap.loadStyle("mapbox://styles/mapbox/dark-v11")
        }

        binding.normalMapStyle.setOnClickListener {
            binding.styleCard.visibility = View.GONE
            binding.mapViewPlanNavigate.mapboxMap.loadStyle("mapbox://styles/mapbox/satellite-streets-v12")
        }

        binding.streetMapStyle.setOnClickListener {
            binding.styleCard.visibility = View.GONE
            binding.mapViewPlanNavigate.mapboxMap.loadStyle("mapbox://styles/mapbox/streets-v12")
        }
        // The first tap flips checkTraffic to true and loads streets-v12 with the label "Traffic";
        // the next tap goes back to the traffic-day style with the label "Normal".
        binding.btnTraffic.setOnClickListener {
            if (checkTraffic) {
                checkTraffic = false
                binding.btnTraffic.text = "Normal"
                binding.mapViewPlanNavigate.mapboxMap.loadStyle("mapbox://styles/mapbox/traffic-day-v2")


            } else {
                checkTraffic = true
                binding.btnTraffic.text = "Traffic"
                binding.mapViewPlanNavigate.mapboxMap.loadStyle("mapbox://styles/mapbox/streets-v12")
            }

            binding.styleCard.visibility = View.GONE
        }

        // The icon shows the mode the next tap will switch to. From the start state, a tap goes
        // flat and shows three_d_icon; the following tap tilts back to 3D and shows two_d_icon.
        binding.twoThreeD.setOnClickListener {
            if (getPermissionsNavigationFromUser()) {
                if (isAIGpsNavTwoD) {
                    animateAIGpsNavCamInTwoDAngle()
                    Glide.with(this).load(R.drawable.three_d_icon).into(binding.twoThreeD)
                } else {
                    animateAIGpsNavCamInThreeDAngle()
                    Glide.with(this).load(R.drawable.two_d_icon).into(binding.twoThreeD)
                }
                binding.mapLayoutOptions.visibility = View.GONE
            } else {
                Toast.makeText(this, "Permission required", Toast.LENGTH_SHORT)
                    .show()
            }
        }


    }
    /**
     * Loads the AdMob banner into the layout's banner container.
     */
    private fun initBannerAd() {
        val adContainerLinLay = binding.bannerAd.adContainer
        AdMobManager.loadGpsBannerAdMob(adContainerLinLay,
            binding.bannerID,
            this@PlanToNavigateActivity)
    }

    /**
     * Saves the point as the destination used by the midpoint feature, then draws it the same way
     * as the start marker.
     */
    private fun setLocationMarker(point: Point, mapView: MapView) {
        destination = Point.fromLngLat(point.longitude(), point.latitude())

        Log.d("PlanToNavigateActivity", " ======" + point.latitude())
        drawMarker(point)
    }

    private fun setLocationMarkerCurrent(point: Point) {
        Log.d("PlanToNavigateActivity", " ======" + point.latitude())
        drawMarker(point)
    }

    /**
     * Adds a marker through HelperMapBox and flies the camera to it over 2000 ms, at pitch 70,
     * zoom 15 and bearing 225.
     */
    private fun drawMarker(point: Point) {
        HelperMapBox.addAnnotationToMap(this@PlanToNavigateActivity,
            point.longitude(),
            point.latitude(),
            binding.mapViewPlanNavigate,
            mMarker)
        //animate camera to new marker
        val mapboxMap = binding.mapViewPlanNavigate.mapboxMap

        val cameraPosition = CameraOptions.Builder().pitch(70.0).zoom(15.0)
            .center(
                Point
                    .fromLngLat(
                        point.longitude(),
                        point.latitude()
                    )
            )
            .bearing(225.0)
            .build()
        val animationOptions =
            com.mapbox.maps.plugin.animation.MapAnimationOptions.Builder()
        animationOptions.duration(2000L)
        mapboxMap.flyTo(
            cameraPosition,
            animationOptions.build()
        )
    }


    /**
     * Checks the start point first, then the destination, and shows the first one that is missing.
     * For example, with mLatitude and mLongitude both 0.0 it asks for the start point even if a
     * destination is set.
     */
    private fun planToGetRoute() {


        // The start point counts as missing only when both coordinates are 0.0, because both are
        // filled from the same fix.
        if (mLatitude == 0.0 && mLongitude == 0.0) {
            setToast(this@PlanToNavigateActivity, "Please enter your start point")
        } else if (mLatitudeDest == 0.0 && mLongitudeDest == 0.0) {
            setToast(this@PlanToNavigateActivity, "Please enter your destination")
        } else {
            val intent = Intent(this@PlanToNavigateActivity, RouteGpsActivity::class.java)
            intent.putExtra("isDirectNavigation", false)
            intent.putExtra("OriginLatitude", mLatitude)
            intent.putExtra("OriginLongitude", mLongitude)
            intent.putExtra("DestinationLatitude", mLatitudeDest)
            intent.putExtra("DestinationLongitude", mLongitudeDest)
            // The route screen gets origin and destination as four double extras and is started
            // through the ad helper rather than with startActivity.
            ShowGpsAds.directAdsGpsAdmobActivity(this,
                AdMobManager.admobInterstitialAd,
                intent,
                binding.adView)
        }
    }




    /**
     * Called after a destination is picked. It hides the soft keyboard, then draws the destination
     * marker and shows the midpoint and street view buttons once both coordinates are set.
     */
    private fun getDest() {

        val geo = Geocoder(this)

        val view = currentFocus
        if (view != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }


        // This length check is not trimmed, so text made only of spaces passes it.
        if (binding.etDestinationLocationTx.text.toString().length == 0) {
            Toast.makeText(this, "Please Enter Address", Toast.LENGTH_SHORT).show()
        } else {
            try {
                // If either coordinate is 0.0, no marker is drawn and the buttons stay hidden,
                // while the text remains in the field.
                if (mLatitudeDest != 0.0 && mLongitudeDest != 0.0) {
                    val latLng = Point.fromLngLat(mLongitudeDest, mLatitudeDest)
                    setLocationMarker(latLng, binding.mapViewPlanNavigate)
                    binding.btnMidPoint.visibility = View.VISIBLE
                    binding.btnStreetViewMapillary.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                Toast.makeText(this, "Not Found Address", Toast.LENGTH_SHORT).show()
            }
        }

    }


    /**
     * The ad view is hidden every time the screen comes back to the foreground.
     */
    public override fun onResume() {
        super.onResume()
        binding.adView.visibility = View.GONE
    }

    /**
     * The midpoint and bottom sheet panels are closed, so they are not showing when the user
     * returns.
     */
    override fun onPause() {
        binding.mapLayoutOptions.visibility = View.GONE
        binding.coordinatorLayout.visibility = View.GONE
        super.onPause()
    }


    /**
     * Location updates are stopped before the map view is destroyed, so a late fix cannot reach a
     * destroyed map.
     */
    override fun onDestroy() {
        if (::myRepositoryLocationGps.isInitialized) {
            myRepositoryLocationGps.stopLocation()
        }
        binding.mapViewPlanNavigate.onDestroy()

        super.onDestroy()
    }

    /**
     * super.onBackPressed is not called, so leaving the screen depends on simpleBackPressedGps.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("PlanToNavigate" + "OnBackPressed", this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)

    }

    /**
     * Handles the answer to the request made by getPermissionsNavigationFromUser.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("PlanToNavigateActivity", "onCreateView: =====isPermissionDone=")

        // An empty grantResults array, which happens when the request is interrupted, is ignored.
        // The fetch starts only if every permission in the result is granted.
        if (requestCode == 1 && grantResults.size > 0) { // Fetching Current Location Permission
            var isGpsPermissionGranted = true
            for (p in grantResults) {
                if (p != PackageManager.PERMISSION_GRANTED) {
                    isGpsPermissionGranted = false
                    break
                }
            }

            if (isGpsPermissionGranted) {
                getYourCurrentLocation()
                ShowGpsAds.logAnalyticsForClicks("userGavePostNotificationPermission", this)
            }

        }


    }


    /**
     * Needs both origin and destination. It frames both points, draws a marker at the midpoint,
     * flies to it, fills in its address, and binds the panel buttons to that midpoint.
     */
    private fun middlePointOfLocations() {
        // The flag is set before the checks, so it stays true even when the start or destination
        // is missing.
        nearShareFlag = true
        if (origin == null) {
            Toast.makeText(this, "Please select your start location", Toast.LENGTH_SHORT).show()
        } else if (destination == null) {
            Toast.makeText(this, "Please select your destination", Toast.LENGTH_SHORT).show()
        } else {
            animateLiveEarthToBounds()
            binding.mapLayoutOptions.startAnimation(animationDown)
            binding.mapLayoutOptions.visibility = View.VISIBLE
            binding.coordinatorLayout.visibility = View.GONE
            binding.styleCard.visibility = View.GONE

            // The midpoint comes from CountriesRadioRepository; the !! calls are safe here because
            // both points were null-checked above.
            val midPoint = CountriesRadioRepository.midPointLocation(origin!!.latitude(),
                origin!!.longitude(),
                destination!!.latitude(),
                destination!!.longitude())

            Log.d("PlanToNavigateActivity", "middlePointOfLocations: $midPoint")


            // The pair is stored in shared static state for other screens to read.
            CountriesRadioRepository.pointModel = RouteModel(origin!!, destination!!)

            HelperMapBox.addAnnotationToMap(this@PlanToNavigateActivity,
                midPoint.longitude(),
                midPoint.latitude(),
                binding.mapViewPlanNavigate,
                mMarker)
            //animate camera to new marker
            val mapboxMap = binding.mapViewPlanNavigate.mapboxMap

            val cameraPosition = CameraOptions.Builder().pitch(70.0).zoom(15.0)
                .center(
                    Point
                        .fromLngLat(
                            midPoint.longitude(),
                            midPoint.latitude()
                        )
                )
                .bearing(225.0)
                .build()
            val animationOptions =
                com.mapbox.maps.plugin.animation.MapAnimationOptions.Builder()
            animationOptions.duration(2000L)

            mapboxMap.flyTo(
                cameraPosition,
                animationOptions.build()
            )

            val originPoint = Point.fromLngLat(origin!!.longitude(), origin!!.latitude())

            CountriesRadioRepository.CalculationByDistance(originPoint, midPoint)
            // The midpoint's address fills otherLocationTx; on failure the user sees a toast and
            // the field keeps its old text.
            AddressFromLatLngGps(this,
                midPoint,
                object : AddressFromLatLngGps.LocationCallback {
                    override fun onSuccessLocationFetched(address: String) {
                        binding.otherLocationTx.setText(address)
                        Log.d("PlanToNavigateActivity", "onSuccessLocationFetched: $address")
                    }

                    override fun onFailedLocationFetched() {
                        Log.d("PlanToNavigateActivity", "onFailedLocationFetched: ")
                        Toast.makeText(this@PlanToNavigateActivity, "Location not found", Toast.LENGTH_SHORT).show()
                    }
                }).execute()

            // These listeners are bound again on every mid-point calculation, so they always use
            // the latest midPoint. The route starts at the last location fix, not
            // at origin.
            binding.navigateBtn.setOnClickListener { onMidPointRouteClick(this, midPoint, it) }


            binding.nearMePlacesBtn.setOnClickListener { onNearMeClick(this, midPoint, it) }


            // The cross only hides the panel; the midpoint marker stays on the map.
            binding.ivCross.setOnClickListener {
                binding.mapLayoutOptions.visibility = View.GONE
            }
        }

    }


    /**
     * Must only be called when origin and destination are both non-null, since it uses !!. The
     * points are passed as southwest and northeast corners in that order, whatever their real
     * positions.
     */
    private fun animateLiveEarthToBounds() {
        val southwestBound = Point.fromLngLat(origin!!.longitude(), origin!!.latitude())
        val northeastBound = Point.fromLngLat(destination!!.longitude(), destination!!.latitude())
        // The camera is computed with 200-pixel padding on each side and with bearing and pitch
        // both 0, then flown to over 3000 ms.
        val bounds = CoordinateBounds(southwestBound, northeastBound)

        // Wrap animation logic in a try-catch block to handle potential unavailable map
        try {
            // Get map from map view
            val mapboxMap = binding.mapViewPlanNavigate.getMapboxMap()

            // Calculate camera options for the bounds
            val cameraOptions = mapboxMap.cameraForCoordinateBounds(
                bounds,
                EdgeInsets(200.0, 200.0, 200.0, 200.0), // Padding in pixels
                0.0, // No bearing
                0.0 // No pitch
            )


            // Only centre, zoom, bearing and pitch are copied from the computed options into the
            // camera that is flown to.
            val newCameraOptions = CameraOptions.Builder()
                .center(cameraOptions.center)
                .zoom(cameraOptions.zoom)
                .bearing(cameraOptions.bearing)
                .pitch(cameraOptions.pitch)
                .build()

            // Apply animation
            val animationOptions = MapAnimationOptions.Builder()
            animationOptions.duration(3000L)
            mapboxMap.flyTo(newCameraOptions, animationOptions.build())



        } catch (e: Exception) {
            Log.e("MapboxAnimation", "Error animating camera to bounds", e)
        }
    }

    /**
     * Tilts the camera to pitch 70 and bearing 225 at zoom 15, keeping the current centre because
     * none is given, and makes sure the 3D buildings layer is visible.
     */
    private fun animateAIGpsNavCamInThreeDAngle() {
        isAIGpsNavTwoD = true

        val mapboxMap = binding.mapViewPlanNavigate.mapboxMap

        val cameraPosition = CameraOptions.Builder().pitch(70.0).zoom(15.0)
            .bearing(225.0)
            .build()
        val animationOptions = MapAnimationOptions.Builder()
        animationOptions.duration(2000L)

        mapboxMap.easeTo(cameraPosition, animationOptions.build())


        // getStyle runs the block once the current style is available, so the layer is added to
        // whichever style is loaded at that time.
        binding.mapViewPlanNavigate.mapboxMap.getStyle { style ->
            add3DBuildingsLayer(style)
        }


    }

    /**
     * Records the flat mode and hands the camera change to HelperMapBox.
     */
    private fun animateAIGpsNavCamInTwoDAngle() {
        isAIGpsNavTwoD = false


        HelperMapBox.set2DView(binding.mapViewPlanNavigate)

    }


    companion object {
        private const val TAG = "PlanToNavigateActivity"

        // Static entry points of the click handlers in app.gps.handlers.
        @JvmStatic
        fun onMidPointRouteClick(activity: PlanToNavigateActivity, midPoint: Point, view: View) = activity.run {
                // Routes from the last location fix to the given midpoint: the pair goes into
                // shared pointModel, the route screen is started directly with no ad, and the
                // panels are closed.
                CountriesRadioRepository.pointModel = RouteModel(
                    Point.fromLngLat(mLongitude, mLatitude),
                    Point.fromLngLat(midPoint.longitude(), midPoint.latitude())
                )
                val intent = Intent(this, RouteGpsActivity::class.java)
                intent.putExtra("isDirectNavigation", false)
                intent.putExtra("OriginLatitude", mLatitude)
                intent.putExtra("OriginLongitude", mLongitude)
                intent.putExtra("DestinationLatitude", midPoint.latitude())
                intent.putExtra("DestinationLongitude", midPoint.longitude())
                startActivity(intent)
                binding.mapLayoutOptions.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.GONE
            }

        /**
         * Runs the nearby search around the midpoint only when nearShareFlag is set. Handler()
         * with no arguments binds to the calling thread's Looper, which for a click is the main
         * thread.
         */
        @JvmStatic
        fun onNearMeClick(activity: PlanToNavigateActivity, midPoint: Point, view: View) = activity.run {
                if (nearShareFlag) {
                    markNearMePlaces(midPoint)
                    Handler().postDelayed({
                        binding.mapLayoutOptions.visibility = View.GONE
                    }, 500L)
                    binding.mapLayoutOptions.startAnimation(animationUp)
                }
                binding.mapLayoutOptions.visibility = View.GONE
            }

        /**
         * Logs the click, then routes from the last fix to the tapped marker's position.
         */
        @JvmStatic
        fun onBottomNavigateClick(activity: PlanToNavigateActivity, clickedAnnotation: PointAnnotation, view: View) = activity.run {
                    ShowGpsAds.logAnalyticsForClicks("PlanToNavigate_bottom_navigate_clicked", this@run)
                    navigateToPlace(clickedAnnotation.point.latitude(), clickedAnnotation.point.longitude())
                }

        @JvmStatic
        fun onIgnoreClick(view: View) {
        }

        /**
         * If a layer with this id already exists it is made visible. Otherwise a fill-extrusion
         * layer is built from the "building" source layer of the style's "composite" source,
         * filtered to features whose extrude property is "true" and shown from zoom 15. It takes
         * its height from "height" and its base from "min_height".
         */
        private fun add3DBuildingsLayer(style: Style) {
            if (style.styleLayerExists("3d-buildings")) {
                val layer = style.getLayer("3d-buildings")
                layer?.visibility(Visibility.VISIBLE)
            } else {
                val layer = FillExtrusionLayer("3d-buildings", "composite")
                layer.sourceLayer("building")
                layer.filter(Expression.eq(Expression.get("extrude"), Expression.literal("true")))
                layer.minZoom(15.0)
                layer.fillExtrusionColor(Color.parseColor("#aaaaaa"))
                layer.fillExtrusionHeight(Expression.get("height"))
                layer.fillExtrusionBase(Expression.get("min_height"))
                layer.fillExtrusionOpacity(0.5)
                layer.fillExtrusionAmbientOcclusionIntensity(0.3)
                layer.fillExtrusionAmbientOcclusionRadius(3.0)
                layer.fillExtrusionEdgeRadius(0.6)


                style.addLayer(layer)
            }
        }


        /**
         * Creates one marker per search result on the activity's current annotation manager. Each
         * marker is recorded in both activeMarkers and placeMarkerMap, the click listener is
         * attached, and the camera flies to the first result.
         */
        private fun addNearbyPlaceMarkers(
            activity: PlanToNavigateActivity,
            nearLocationData: NearLocationData,
            placeMarkerMap: MutableMap<PointAnnotation, NearLocationResult>,
            style: Style
        ) {

            // Optimize bitmap conversion by doing it once outside the loop
            val bitmap = HelperMapBox.bitmapFromDrawableRes(activity, R.drawable.marker5)
            // If the drawable cannot be turned into a bitmap, no markers are made and no listener
            // is attached.
            if (bitmap != null) {
                nearLocationData.results.forEach { values ->
                    val pointAnnotationOptions = PointAnnotationOptions().withPoint(
                        Point.fromLngLat(
                            values.geocodes.main.longitude,
                            values.geocodes.main.latitude
                        )
                    ).withIconImage(bitmap)

                    // create can return null here, so only markers that were really created go
                    // into the list and the lookup map.
                    val pointAnnotation =
                        activity.pointAnnotationManager.create(pointAnnotationOptions)
                    pointAnnotation?.let {
                        activity.activeMarkers.add(it)
                        placeMarkerMap[it] = values
                    }
                }
                // pointAnnotationManager was just created by drawNearbyPlaceMarkers, so this
                // listener is attached to the manager that owns these markers.
                activity.setupClickListener(placeMarkerMap)


                // With an empty result list no camera move happens, though the click listener is
                // still attached.
                nearLocationData.results.firstOrNull()?.let {
                    val mapboxMap = activity.binding.mapViewPlanNavigate.mapboxMap

                    val cameraPosition = CameraOptions.Builder().pitch(70.0).zoom(15.0)
                        .center(
                            Point
                                .fromLngLat(
                                    it.geocodes.main.longitude,
                                    it.geocodes.main.latitude
                                )
                        )
                        .bearing(225.0)
                        .build()
                    val animationOptions =
                        com.mapbox.maps.plugin.animation.MapAnimationOptions.Builder()
                    animationOptions.duration(2000L)

                    mapboxMap.flyTo(
                        cameraPosition,
                        animationOptions.build()
                    )
                }
            } else {
                // Log an error or handle the null case appropriately
                Log.e("MarkerIconError", "Failed to convert drawable to bitmap")
            }
        }


    }

    /**
     * The parameter shadows the activeMarkers list field; lookups use the map passed in, keyed by
     * annotation.
     */
    private fun setupClickListener(activeMarkers: Map<PointAnnotation, NearLocationResult>) {
        pointAnnotationManager.addClickListener(OnPointAnnotationClickListener { clickedAnnotation ->
            val place = activeMarkers[clickedAnnotation]
            Log.d("PlanToNavigateActivity", "Marker clicked: $place")
            // A tap on a known marker expands the bottom sheet with the place name and its
            // distance from the last location fix.
            if (place != null) {
                binding.styleCard.visibility = View.GONE
                binding.coordinatorLayout.visibility = View.VISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                binding.bottomSheet.locationAddressTx.setText(place.name)
                // This is the distance from the last fix, not from the midpoint the search used.
                val distance = TurfMeasurement.distance(
                    Point.fromLngLat(mLongitude, mLatitude),
                    clickedAnnotation.point,
                    "kilometers"
                )
                // DecimalFormat("###.##") keeps at most two decimals and drops trailing zeros:
                // 3.456 km shows as "3.46 Km" and 12.5 as "12.5 Km".
                binding.bottomSheet.distance.setText(
                    "Distance: " + DecimalFormat("###.##").format(distance) + " Km"
                )
                // The start button is rebound on every tap, so it always routes to the marker
                // tapped last.
                binding.bottomSheet.navigateBtnStart.setOnClickListener { onBottomNavigateClick(this, clickedAnnotation, it) }
            } else {
                // Handle case where the clicked marker is not found in the map
                Log.e("PlanToNavigateActivity", "Error: Clicked marker not found in annotation map")
            }
            // Returning true marks the click as handled.
            true
        })


    }

    /**
     * Only request code 2, the destination search, is handled. A picked place sets the destination
     * coordinates and label, and getDest then draws it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> if (resultCode == RESULT_OK && data != null) {

                try {
                    val selectedGeonameObj =
                        data.getParcelableExtra<Geoname>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")
                    if (selectedGeonameObj != null) {
                        // Both values are converted here before any field is assigned, so a
                        // conversion failure reaches the empty catch with the old destination left
                        // intact. A latitude or longitude of exactly 0.0 is treated as no
                        // location.
                        if (selectedGeonameObj.lat.toDouble() == 0.0 || selectedGeonameObj.lng.toDouble() == 0.0) {
                            Toast.makeText(this, "Location Not Exist", Toast.LENGTH_LONG).show()
                        } else {
                            mLatitudeDest =
                                selectedGeonameObj.lat.toDouble()
                            mLongitudeDest =
                                selectedGeonameObj.lng.toDouble()
                            Log.d(
                                "PlanToNavigateActivity",
                                "onActivityResult Latitude: $mLatitudeDest"
                            )
                            Log.d(
                                "PlanToNavigateActivity",
                                "onActivityResult Longitude: $mLongitudeDest"
                            )
                            // The place name is written to the field before getDest runs, so
                            // getDest's empty-text check sees it.
                            viewNameHoneyBeeNavigation = selectedGeonameObj.name
                            binding.etDestinationLocationTx.setText(viewNameHoneyBeeNavigation)

                            getDest()

                        }
                    } else {
                        Toast.makeText(this, "Location Not Exist", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Starts the route screen directly, with no ad, from the last location fix to the given
     * coordinates.
     */
    private fun navigateToPlace(latitude: Double, longitude: Double) {
        val intent = Intent(this@PlanToNavigateActivity, RouteGpsActivity::class.java)
        intent.putExtra("isDirectNavigation", false)
        intent.putExtra("OriginLatitude", mLatitude)
        intent.putExtra("OriginLongitude", mLongitude)
        intent.putExtra("DestinationLatitude", latitude)
        intent.putExtra("DestinationLongitude", longitude)
        startActivity(intent)
    }

    /**
     * Replaces the nearby-place markers. The previous manager is removed and the list cleared,
     * then a fresh manager and an empty lookup map are made. Markers are added once the style is
     * ready, so they appear after this method returns.
     */
    private fun drawNearbyPlaceMarkers(nearLocationData: NearLocationData) {
        // The isInitialized check skips removal on the first search, when no manager exists yet.
        if (::pointAnnotationManager.isInitialized) {
            binding.mapViewPlanNavigate.annotations.removeAnnotationManager(pointAnnotationManager)
        }
        activeMarkers.clear()
        pointAnnotationManager =
            binding.mapViewPlanNavigate.annotations.createPointAnnotationManager()
        val clickedPlaceMarkers = mutableMapOf<PointAnnotation, NearLocationResult>()
        binding.mapViewPlanNavigate.mapboxMap.getStyle {
            addNearbyPlaceMarkers(this,
                nearLocationData,
                clickedPlaceMarkers,
                it)
        }
    }

    private fun markNearMePlaces(point: Point) {
        // Starts a nearby search around the point, sent as "latitude,longitude" (for example 51.5
        // and -0.12 give "51.5,-0.12"), with "13000" passed as given. Errors from drawing the
        // results are swallowed, and failures are shown as a toast with the service's message.
        SearchDataService(object : SearchCallback {
            override fun onLoading(loading: Boolean) {
                Log.d("PlanToNavigateActivity", "onLoading:  ==$loading==")
            }

            override fun onSuccess(data: NearLocationData) {
                Log.d("PlanToNavigateActivity", "onSuccess: " + data.results)
                Log.d("PlanToNavigateActivity", "onLoading:  ==onSuccess==")
                try {
                    drawNearbyPlaceMarkers(data)
                } catch (e: Exception) {
                }
            }

            override fun onFailure(error: String) {
                Log.d("PlanToNavigateActivity", "onLoading:  ==$error==")
               setToast(this@PlanToNavigateActivity, error)
            }
        }).getDataServiceBySearchId(
                "" + point.latitude().toString() + "," + point.longitude().toString(),
                "13000"
            )


    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
