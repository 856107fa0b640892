/*
 * Shows a 360-degree panorama for the StreetViewModelAi passed in the intent under "streetView".
 * onCreate reads that extra, makes the activity the renderer of a GLSurfaceView, applies the
 * stored theme color and starts a Glide bitmap load. The load hands the bitmap to a VrPanoramaView
 * in mono mode and hides the spinner on either outcome. onPause and onResume pause and resume both
 * the panorama and the GL surface, and onDestroy shuts the panorama down. The renderer callbacks
 * only set a clear color and the viewport.
 */
package com.dalronor.satellitemap.activityPack

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.ThreeSixtyStreetViewBinding
import app.di.PurchaseStatus
import app.settings.AppConfig
import app.settings.PreferenceManagerGps
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds.logAnalyticsForClicks
import com.dalronor.satellitemap.adsPack.ShowGpsAds.simpleBackPressedGps
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi
import dialog.PurchaseDialog
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class ThreeSixtyStreetViewActivity : AppCompatActivity(), GLSurfaceView.Renderer {

    private lateinit var binding: ThreeSixtyStreetViewBinding

    var purchaseHelper1: PurchaseStatus? = null
    private lateinit var premium: PurchaseDialog

    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps

    private var lastTouchY = 0f
    private var accumulatedDeltaY = 0f

    private var streetViewModel: StreetViewModelAi? = null


    /**
     * The containers are looked up by id in the inflated layout, so this must run after
     * setContentView.
     */
    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(
            findViewById(R.id.adContainer),
            findViewById(R.id.bannerID),
            this
        )
    }


    // Loads the model's 360-degree image as a bitmap into the panorama view
    private fun load360Image() {
        // Requires streetViewModel to be set; if the extra was missing, the !! throws
        // NullPointerException before any load starts.
        val viewer360 = streetViewModel!!.viewer360

        Glide.with(this)
            .asBitmap()
            .load(viewer360)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    val panoOptions = VrPanoramaView.Options()
                    // TYPE_MONO treats the bitmap as a single panorama rather than a stereo
                    // over-under pair.
                    panoOptions.inputType = VrPanoramaView.Options.TYPE_MONO

                    // Hides the panorama view's built-in info button.
                    binding.viewPanaroma.setInfoButtonEnabled(false)

                    // Load the bitmap into the VrPanoramaView
                    binding.viewPanaroma.loadImageFromBitmap(resource, panoOptions)
                    // The spinner is hidden here on success, and in onLoadFailed on failure.
                    binding.spinKit.visibility = View.GONE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.spinKit.visibility = View.GONE
                    Toast.makeText(
                        this@ThreeSixtyStreetViewActivity,
                        "Unable to load panorama image",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Left empty because this target stores no reference to the bitmap that would need
                // clearing.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    @SuppressLint("LogNotTimber")
    private fun setThemeColor() {


        val stringBackground =
            mPreferenceManagerClassGps.getString("appColor", null)
        Log.d(
            "AppConstantsGps",
            "onColorClick:  background     $stringBackground      "
        )
        if (stringBackground == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = stringBackground
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        // Unlike the status bar, the back-link card is also tinted here, so both follow the same
        // selected color.
        binding.backLink.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))

        Log.d(
            "AppConstantsGps",
            "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      "
        )
    }

    override fun onBackPressed() {
        logAnalyticsForClicks("ThreeSixtyStreetViewExit", this)
        simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThreeSixtyStreetViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initBannerAd()
        purchaseHelper1 = PurchaseStatus(this)
        // The nullable cast yields null when the extra is absent, but it still throws
        // ClassCastException if the parcelable is a different type.
        streetViewModel = intent.getParcelableExtra<Parcelable>("streetView") as StreetViewModelAi?

        binding.glSurfaceViews.setRenderer(this)

        // Must be created before setThemeColor on the lines below reads it.
        mPreferenceManagerClassGps = PreferenceManagerGps(this)

        premium = PurchaseDialog(this)
        setThemeColor()

        logAnalyticsForClicks("ThreeSixtyStreetViewStart", this)


        // Called after the extra is read, which load360Image depends on.
        load360Image()


        binding.backLink.setOnClickListener {
            onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the panorama view's resources once the activity is finished.
        binding.viewPanaroma.shutdown()
    }

    /**
     * Called on the GL thread for every frame.
     */
    override fun onDrawFrame(gl: GL10?) {
        gl!!.glClearColor(0.0f, 0.0f, 0.0f, 0.0f) // Set the clear color to transparent black
    }

    override fun onPause() {
        super.onPause()
        // Both renderers stop while the activity is hidden, and onResume restarts them in the same
        // order.
        binding.viewPanaroma.pauseRendering()
        binding.glSurfaceViews.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.viewPanaroma.resumeRendering()
        binding.glSurfaceViews.onResume()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        gl?.glViewport(0, 0, width, height) // Set the viewport size
    }


    /**
     * Nothing is set up when the surface is created; the viewport is set in onSurfaceChanged.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {

    }


}
