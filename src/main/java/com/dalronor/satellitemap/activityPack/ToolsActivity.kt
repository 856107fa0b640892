/*
 * Shows a tools screen with a three-column grid of five shortcuts, a collapsible banner ad and a
 * premium icon, and opens a separate activity for each tapped shortcut. onCreate inflates the
 * binding, loads the banner, sets the premium icon's visibility and builds the grid. Taps go from
 * the adapter callback to onClickItem, which switches on each item's pos value. All shortcut
 * branches share one single-permit semaphore, so only one launch goes through at a time, and a
 * main-thread Handler returns the permit one second later.
 */
package com.dalronor.satellitemap.activityPack

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.dalronor.satellitemap.recipe.RecipeMainActivity
import app.adapter.BottomItemAdapter2
import app.binding.ActivityToolsBinding
import app.di.PurchaseStatus
import app.model.GridMainModel
import app.settings.AppConfig
import app.callback.MainItemClickCallback
import java.util.concurrent.Semaphore

class ToolsActivity : ParentGpsActivity() {
    private lateinit var binding: ActivityToolsBinding
    private lateinit var mAdapterBottom: BottomItemAdapter2
    private var position: Int = 0
    /**
     * One permit with fair ordering. tryAcquire succeeds only if no launch happened in the last
     * second, so a rapid double tap starts the target activity once. Each successful tryAcquire is
     * matched by exactly one delayed release, so the count never goes above one.
     */
    private val activitySemaphore = Semaphore(1, true)
    private var mnoAdintent: Intent? = null

    /**
     * Must run after binding is assigned in onCreate, because both the ad container and the banner
     * ID view come from it.
     */
    private fun initBannerAd() {
        val adContainer = binding.bannerAd.adContainer
        AdMobManager.loadGpsCollapsibleBannerAdMob(adContainer,binding.bannerID,this)

    }

    /**
     * The pos values 6 to 10 are the keys that onClickItem switches on, so changing one here means
     * changing the matching branch too. With three columns, the five entries make one full row and
     * a second row of two.
     */
    private fun mainBottomItemClicks() {
        val list: ArrayList<GridMainModel> = ArrayList()
        list.add(GridMainModel(R.drawable.compass_new_main, "Compass", 6, false))
        list.add(GridMainModel(R.drawable.iso_sto_new, "STD & ISO Code", 7, true))
        list.add(GridMainModel(R.drawable.e_books_icon_new, "E-Books", 8, true))
        list.add(GridMainModel(R.drawable.recipe_new_icon, "Food Recipe", 9, true))
        list.add(GridMainModel(R.drawable.leveler_new_icon, "Leveler", 10, true))


        mAdapterBottom = BottomItemAdapter2(list, this, object : MainItemClickCallback {
            override fun onTouchItem(model: GridMainModel) {
                // Both branches pass the same value, because position has just been set to
                // model.pos, so the flag does not change which screen opens.
                position = model.pos
                if (model.flag) {
                    onClickItem(position)
                } else {
                    onClickItem(model.pos)
                }
            }
        })

        binding.mainRecycler.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@ToolsActivity, 3)
            adapter = mAdapterBottom
        }
    }

    private fun onClickItem(position: Int) {
        // A pos outside 6 to 10 matches no branch, and the tap is ignored. Each branch updates the
        // loading label and logs the click before startActivity.
        when(position) {
            6 -> {
                // If the permit is already taken, tryAcquire returns false at once and the tap
                // does nothing; it never blocks the main thread.
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.text = "Loading FM Radio, Please Wait"
                    ShowGpsAds.logAnalyticsForClicks("Tools_To_AllCountryListFmGpsActivity",this)
                    mnoAdintent = Intent(this, CompassGpsActivity::class.java)
                    startActivity(mnoAdintent)
                    // Liberar o semáforo após um tempo
                    Handler(Looper.getMainLooper()).postDelayed({
                        releaseClickLockCompass()
                    }, 1000)
                }
            }
            7 -> {
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.text = "Loading EV-Spots, Please Wait"
                    ShowGpsAds.logAnalyticsForClicks("Tools_To_ChargingSpotElectricGpsActivity",this)
                    mnoAdintent = Intent(this, AllCountryNameGpsActivity::class.java)
                    startActivity(mnoAdintent)
                    // Liberar o semáforo após um tempo
                    Handler(Looper.getMainLooper()).postDelayed({
                        releaseClickLockEvSpots()
                    }, 1000)
                }
            }
            8 -> {
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.text = "Loading E-Books, Please Wait"
                    ShowGpsAds.logAnalyticsForClicks("Tools_To_BookListGpsActivity",this)
                    mnoAdintent = Intent(this, BookListGpsActivity::class.java)
                    startActivity(mnoAdintent)
                    // Liberar o semáforo após um tempo
                    Handler(Looper.getMainLooper()).postDelayed({
                        releaseClickLockBooks()
                    }, 1000)
                }
            }
            9 -> {
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.text = "Loading E-Books, Please Wait"
                    ShowGpsAds.logAnalyticsForClicks("Tools_To_RecipeMainActivity",this)
                    mnoAdintent = Intent(this, RecipeMainActivity::class.java)
                    startActivity(mnoAdintent)
                    Handler(Looper.getMainLooper()).postDelayed({
                        releaseClickLockRecipe()
                    }, 1000)
                }

            }
            10 -> {
                if (activitySemaphore.tryAcquire()) {
                    binding.tvLd.text = "Loading Leveler, Please Wait"
                    ShowGpsAds.logAnalyticsForClicks("Tools_To_LevelScreenGpsActivity",this)
                    mnoAdintent = Intent(this, LevelScreenGpsActivity::class.java)
                    startActivity(mnoAdintent)
                    // Liberar o semáforo após um tempo
                    Handler(Looper.getMainLooper()).postDelayed({
                        releaseClickLockLeveler()
                    }, 1000)
                }
            }
        }
    }


    private fun releaseClickLockCompass() {
        activitySemaphore.release()
    }
    private fun releaseClickLockBooks() {
        activitySemaphore.release()
    }
    private fun releaseClickLockRecipe() {
        activitySemaphore.release()
    }
    private fun releaseClickLockEvSpots() {
        activitySemaphore.release()
    }
    private fun releaseClickLockLeveler() {
        activitySemaphore.release()
    }


    private fun onPremiumClick(view: View?) {
        startActivity(Intent(this, PremiumActivity::class.java))
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }



    var purchaseHelper1: PurchaseStatus? = null
    /**
     * Copies the incoming configuration with fontScale forced to 1.0, so the system font size
     * setting does not resize this screen's text.
     */
    override fun attachBaseContext(base: Context) {
        val config: Configuration = Configuration(base.resources.configuration)
        config.fontScale = 1.0f
        super.attachBaseContext(base.createConfigurationContext(config))
    }

    /**
     * super.onBackPressed is not called. Leaving the screen is handed to
     * ShowGpsAds.simpleBackPressedGps with the current interstitial ad, and the toolbar back
     * button also comes here through onBackClick.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("ToolsActivityOnBackPressed",this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShowGpsAds.logAnalyticsForClicks("ToolsActivityStart",this)
        initBannerAd()
        purchaseHelper1 = PurchaseStatus(this)
        // The premium icon shows only when isPremiumShow() and shouldShowAds() both return true.
        // INVISIBLE rather than GONE keeps its space in the layout, and the !! holds because
        // purchaseHelper1 was assigned on the line above.
        if (AppConfig.isPremiumShow() ) {
            if (purchaseHelper1!!.shouldShowAds()) {
                binding.imgPremium.visibility = View.VISIBLE
            } else {
                binding.imgPremium.visibility = View.INVISIBLE
            }
        } else {
            binding.imgPremium.visibility = View.INVISIBLE
        }

        binding.imgPremium.setOnClickListener { onPremiumClick(it) }
        binding.back.setOnClickListener { onBackClick(it) }
        mainBottomItemClicks()

    }
}
