/*
 * Shows one street-view entry that arrives in the launching intent: its country, its place name
 * and a thumbnail loaded with Glide, with a progress dialog shown until the image loads or fails.
 * onCreate inflates the binding, casts the "StreetViewModel" parcelable into the model field and
 * fills the views. It then wires the clicks, and clickListener reads the lateinit model, so it
 * depends on that read having succeeded. The buttons open the 360 viewer with a StreetViewModelAi
 * built from the model, or the map screen with coordinate and place extras.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import app.binding.StreetViewMainBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.hiltPack.StreetViewModel
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi
import dialog.PurchaseDialog

class StreetViewMainViewActivity : ParentGpsActivity() {
    private lateinit var binding: StreetViewMainBinding
    /**
     * Nullable, and only assigned at the end of onCreate, after the other listeners are wired.
     */
    private var premium: PurchaseDialog? = null
    /**
     * Assigned only from the intent extra in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: StreetViewModel


    private fun clickListener() {
        binding.toolbar.titleToolbar.text = model.place_name
        binding.toolbar.backLink.setOnClickListener {
            onBackPressed()
        }
        binding.threeDViewBtn.setOnClickListener {
            // Null country, place name or link become empty strings through orEmpty, and the two
            // middle arguments are always empty.
            val intent = Intent(this, ThreeSixtyStreetViewActivity::class.java)
            // ThreeSixtyStreetViewActivity reads a StreetViewModelAi and shows its viewer360 image: this
            // data set's link.
            intent.putExtra("streetView", StreetViewModelAi(model.country.orEmpty(), model.place_name.orEmpty(), "", "",
                model.lat, model.long, model.link.orEmpty(), "https://drive.google.com/uc?export=download&id=${model.thumbNail}"))
            startActivity(intent)
        }
        binding.onMapViewBtn.setOnClickListener {
            val intent = Intent(this, MyLocationGpsActivity::class.java)
            // Extra keys are case-sensitive, so "Lat", "long" and "place" must match the keys the
            // receiving activity reads.
            intent.putExtra("Lat", model.lat)
            intent.putExtra("long", model.long)
            intent.putExtra("place", model.place_name)
            startActivity(intent)
        }
    }

    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(
            binding.bannerAd.adContainer,
            binding.bannerID,
            this
        )
    }

    private fun setDataToView(model: StreetViewModel) {
        // Both listener callbacks below hide this dialog, so it closes whether the image loads or
        // fails.
        showProgressDialog(this)
        binding.countryNameTx.text = model.country
        binding.placeNameTx.text = model.place_name
        // The base address comes from the system property satellitemap.url.drive, with a built-in
        // fallback, and the thumbnail id is appended as the id query value.
        Glide.with(this).load(System.getProperty("satellitemap.url.drive", "https://drive.google.com/") + "uc?export=download&id=${model.thumbNail}")
            .centerCrop()
            .listener(object : RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideProgressDialog()
                    // Returning false lets Glide continue its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideProgressDialog()
                    binding.mainStreetView.setImageDrawable(resource)
                    // Returning true tells Glide the result is handled, so the drawable is set by
                    // hand on the line above instead of by the target.
                    return true
                }

            })
            .into(binding.mainStreetView)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StreetViewMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            val receiver = intent.getParcelableExtra<Parcelable>("StreetViewModel")
            // A missing extra (the !! throws) or a wrong type (the cast fails) lands in the catch,
            // and the screen keeps its empty views.
            model = receiver!! as StreetViewModel
            setDataToView(model)
        } catch (e: Exception) {
        }

        clickListener()
        initBannerAd()


        premium = PurchaseDialog(this)
        binding.toolbar.cardPremiumNav.setOnClickListener {
            premium!!.show()
        }


    }
}
