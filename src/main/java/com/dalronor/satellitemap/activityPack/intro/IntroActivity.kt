/*
 * Shows a three-page intro in a ViewPager with a dot indicator, and sends the user on into the app
 * when Next is tapped on the last page. On that last tap, onNextClick gets a Mapbox key from
 * getKey, which reads the shared AdMobManager.current_counter, and stores it in the package-named
 * preferences. updateCounter then advances that counter and writes it to Firebase. onCreate must
 * run first, since it sets up the pager, layouts, preferences, purchaseHelper and listOfKeys that
 * this path reads.
 */
package com.dalronor.satellitemap.activityPack.intro

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.firebase.database.FirebaseDatabase
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.MainActivity
import com.dalronor.satellitemap.activityPack.premium.PremiumActivity
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import app.binding.IntroBinding
import app.di.PurchaseStatus
import app.settings.AppConfig
import adapters.ViewPagerAdapter
import kotlin.random.Random

class IntroActivity : AppCompatActivity() {
    
    /**
     * Created in onCreate and dereferenced with !! in onNextClick.
     */
    var purchaseHelper : PurchaseStatus? = null

    /**
     * onNextClick stores the chosen key here under MAPBOX_KEY_USING_NEW.
     */
    private var sharedAIGpsNavPreferences: SharedPreferences? = null
    private  var mediaController: MediaController? = null
    private lateinit var viewPager: ViewPager
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var dotsIndicator: WormDotsIndicator
    /**
     * onNextClick treats index 2 as the final slide, so that check must change with this array's
     * length.
     */
    private lateinit var layouts: IntArray
    private lateinit var binding: IntroBinding




    /**
     * Pool for getKey's else branch; it must be non-empty there, because Random.nextInt(0) throws.
     */
    var listOfKeys = ArrayList<String>()







    /**
     * Appends without clearing, so each call adds another full set; a string present more than
     * once is proportionally more likely to be drawn.
     */
    private fun fillList() {
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_1")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_2")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_2")

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_3")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_4")

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_5")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_6")

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_7")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_8")

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_9")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_10")

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_11")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_12")

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_13")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_14")

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_15")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_16")

        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_17")
        listOfKeys.add("pk.YOUR_MAPBOX_ACCESS_TOKEN_18")
    }




    /**
     * Zero-based index of the page shown.
     */
    private fun getItem(): Int {
        return viewPager.currentItem
    }

    /**
     * Picks a key by exact Double match on the counter: 1.0 gives key 1, 2.0 and 3.0 both give key
     * 2, and 4.0 to 19.0 give the key one below, e.g. 10.0 gives key 9. Any other value, such as
     * 0.0, 20.0 or 4.5, draws randomly from listOfKeys.
     */
    private fun getKey(): String {
        var key = "pk.YOUR_MAPBOX_ACCESS_TOKEN_2"
        val counter = AdMobManager.current_counter
        key = when (counter) {
            1.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_1"
            }
            2.0,3.0-> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_2"
            }
            4.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_3"
            }
            5.0-> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_4"
            }
            6.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_5"
            }
            7.0-> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_6"
            }
            8.0-> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_7"
            }
            9.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_8"
            }
            10.0-> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_9"
            }
            11.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_10"
            }
            12.0-> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_11"
            }
            13.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_12"
            }
            14.0-> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_13"
            }
            15.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_14"
            }
            16.0-> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_15"
            }
            17.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_16"
            }
            18.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_17"
            }
            19.0 -> {
                "pk.YOUR_MAPBOX_ACCESS_TOKEN_18"
            }
            else -> {
                // Handle any other values of current_counter
                listOfKeys[Random.nextInt(listOfKeys.size)]
            }
        }

        return key
    }




    private val viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {

            if(position == layouts.size - 2 && layouts != null){

            }


        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }



    /**
     * When AppConfig allows native intro ads, only the border is shown and the ad view keeps its
     * layout visibility. Otherwise both are hidden, and INVISIBLE still keeps their layout space.
     */
    private fun initNative() {
        if (AppConfig.isNativeIntro()) {
            // Show the border view
            binding.viewBorder.visibility = View.VISIBLE
        } else {
            // Hide the ads layout and the border view if native ads are not shown
            binding.adsLayout.adViewUnified.visibility = View.INVISIBLE
            binding.viewBorder.visibility = View.INVISIBLE
        }
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before initNative and the findViewById
        // lookups, which read from it.
        binding = IntroBinding.inflate(layoutInflater)
        setContentView(binding.root)


        purchaseHelper  = PurchaseStatus(this)



        sharedAIGpsNavPreferences = this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)



        viewPager = findViewById(R.id.viewPager)
        dotsIndicator = findViewById(R.id.spring_dots_indicator)
        initNative()

        // This is the same file as sharedAIGpsNavPreferences. The click listener captures it so
        // that onNextClick can write introShown into it.
        val introPreferences = this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
        ShowGpsAds.logAnalyticsForClicks("IntroActivityStart",this)
        val dotsIndicator = findViewById<WormDotsIndicator>(R.id.spring_dots_indicator)
        layouts = intArrayOf(R.layout.slide1, R.layout.slide2, R.layout.slide3)
        viewPagerAdapter = ViewPagerAdapter(layouts)
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener)


        dotsIndicator.setViewPager(viewPager)
        fillList()

        binding.btnNext3.setOnClickListener { clickedView -> onNextClick(this, introPreferences, clickedView) }




    }

    override fun onResume() {
        super.onResume()

    }





    companion object {

        /**
         * On slides 0 and 1 this moves forward one page. On slide 2, the last of three, it ends
         * the intro. preferences receives introShown.
         */
        @JvmStatic
        fun onNextClick(item: IntroActivity, preferences: SharedPreferences, view: View) {

            // 2 is the last index of the three-entry layouts array.
            if (item.getItem() == 2) {
                // The key is picked before updateCounter runs, so it reflects the old counter:
                // with 4.0 the third key is stored, then the counter moves to 5.0.
                val mapboxKey = item.getKey()
                val keyEditor = item.sharedAIGpsNavPreferences!!.edit()
                keyEditor.putString("MAPBOX_KEY_USING_NEW", mapboxKey).apply()

                item.updateCounter()

                val edit = preferences.edit()
                edit.putBoolean("introShown", true)
                edit.apply()


                // When ads apply, AppConfig decides whether the premium screen comes first;
                // otherwise the main screen opens directly.
                if (item.purchaseHelper!!.shouldShowAds()) {


                    if(AppConfig.isPremiumShow()){

                        item.startActivity(Intent(item, PremiumActivity::class.java))
                    }
                    else{

                        item.startActivity(Intent(item, MainActivity::class.java))
                    }

                }  else {
                    item.startActivity(Intent(item, MainActivity::class.java))
                }
                // Finishing takes the intro off the back stack, so Back from the next screen does
                // not return here.
                item.finish()



            } else {
                // Smooth-scrolls one page forward; only reached on indices 0 and 1.
                item.viewPager.setCurrentItem(item.getItem() + 1, true)
            }
        }


    }


    /**
     * Acts only while AdMobManager.haveGotSnapshot is true and clears it, so repeat calls do
     * nothing until it is set again. The value wraps from 19.0 to 1.0 and otherwise grows by 1.0,
     * so 0.0 becomes 1.0 and a value above 19.0 keeps rising.
     */
    fun updateCounter(){

        val sharedDBPreference = FirebaseDatabase.getInstance().getReference("GpsSatellite")
        if(AdMobManager.haveGotSnapshot) {

            if(AdMobManager.current_counter == 19.0){
                AdMobManager.current_counter = 1.0
            }else{
                AdMobManager.current_counter+=1.0
            }

            Log.d("MYTOKENNEW: ", " Counter Updated " + AdMobManager.current_counter)
            AdMobManager.haveGotSnapshot = false
            // Writes to GpsSatellite/ADS_IDS/current_counter without awaiting the result, so the
            // activity may finish before the write completes.
            sharedDBPreference.child("ADS_IDS").child("current_counter")
                .setValue(AdMobManager.current_counter)

        }

    }





}
