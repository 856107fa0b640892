/*
 * Plays one country's internet radio channels from a list, through a JcPlayerView driven by a
 * RecyclerView of channels. onCreate reads the channel name, country name and start position from
 * the intent and takes the channel list from CountriesRadioRepository. It builds the list and
 * banner ad only when that list has entries, then applies the stored theme colour. Picking a row
 * stores the position and name and calls playRadioChannel, which rebuilds mPlaylist and starts the
 * chosen entry. onResume replays the last position, while onPause, onBackPressed and onDestroy
 * pause the player, and onDestroy also kills it.
 */
package com.dalronor.satellitemap.activityPack

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FmChannelAdapter
import app.binding.FmListCountryPlayBinding
import app.settings.AppConfig
import app.settings.CountriesRadioRepository
import app.settings.PreferenceManagerGps
import com.example.jean.jcplayer.model.JcAudio
import com.example.jean.jcplayer.view.JcPlayerView
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.AppLog
import app.radio.ChannelModel
import app.callback.ChannelClickCallback

class FmListCountryPlayGpsActivity : ParentGpsActivity() {

    lateinit var binding : FmListCountryPlayBinding
      private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps
    private lateinit var mPlayAdapter: FmChannelAdapter
    /**
     * Set in onCreate before onResume reads it, so the lateinit is always initialised by the time
     * playback starts.
     */
    private lateinit var mNameChannel: String


    /**
     * Index into both mCountriesRadioChannelList and mPlaylist; it is 0 when the intent carries no
     * position extra.
     */
    private var mPosition: Int = 0
    lateinit var mNameCountry: String
    private var mCountriesRadioChannelList = ArrayList<ChannelModel>()
    /**
     * Rebuilt on every playRadioChannel call, so its order always matches the channel list.
     */
    var mPlaylist : java.util.ArrayList<JcAudio> = java.util.ArrayList()
    private var mediaPlayer = MediaPlayer()
    private val TAG = "PlayGpsActivity"


    private var isPlaying: Boolean = false
    fun isPlaying(): Boolean {
        return isPlaying
    }


    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FmListCountryPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps = PreferenceManagerGps(this)

        // toString() on a missing extra gives the text "null" rather than null, so these lateinit
        // fields are always assigned.
        mNameChannel = intent.getStringExtra(AppConfig.channelNameFm).toString()
        mNameCountry = intent.getStringExtra(AppConfig.countryNameFm).toString()
        mPosition = intent.getIntExtra(AppConfig.channelPositionFm, 0)
        mCountriesRadioChannelList = CountriesRadioRepository.oneCountriesRadioList

        ShowGpsAds.logAnalyticsForClicks("FmListCountryPlayGpsStart",this)

        // With an empty list, neither the adapter nor the banner ad is set up, and onResume also
        // skips playback.
        if (mCountriesRadioChannelList.size > 0) {
            playRadioRecyclerView(mCountriesRadioChannelList)
            initBannerAd()
        }
        setThemeColor()
        binding.backLink.setOnClickListener { onBackPressed() }
    }



    private fun playRadioChannel(radioPosition: Int, nameChannel: String) {

        // This work runs on the main thread, so the shared playlist is only touched there; view
        // updates inside are wrapped in withContext(Main).
        CoroutineScope(Main).launch {
            try{
                withContext(Main) {
                    binding.channelNameFm.text = nameChannel
                    binding.countryNameFm.text = mNameCountry
                }

                // The current station is paused before the playlist is replaced under it.
                if (binding.jcPlayerRadio.isPlaying) {

                    withContext(Main) {
                        binding.jcPlayerRadio.pause()
                        AppLog.log(": %s", binding.jcPlayerRadio.currentAudio)
                    }
                }

                // Clearing and re-adding every channel keeps playlist index i tied to channel i.
                // For example, position 2 plays the third channel's urlResolved.
                mPlaylist.clear()

                for (channel in mCountriesRadioChannelList) {
                    mPlaylist.add(JcAudio(channel.name,  -1, channel.urlResolved,com.example.jean.jcplayer.general.Origin.URL))
                }

                // A position outside the playlist throws here and is only logged by the catch
                // below. An entry with an empty path is not played.
                if (mPlaylist[radioPosition].path.isNotEmpty()) {
                    withContext(Main) {
                        binding.jcPlayerRadio.playAudio(mPlaylist[radioPosition])
                        binding.jcPlayerRadio.initPlaylist(mPlaylist)
                        // The player notification is created only below Android 12 (API level S).
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            binding.jcPlayerRadio.createNotification()
                        }
                    }
                }
            }
            catch (e: Exception) {
                AppLog.log( "playRadioChannel: " + e.message )
            }
        }
    }

    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("FmListCountryPlayGpsExit",this)
        // Back navigation is handed to ShowGpsAds together with the interstitial ad. The pause
        // that follows ignores any exception.
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)
        try {
            binding.jcPlayerRadio.pause()
        }
        catch (e:Exception){

        }
    }

     private fun playRadioRecyclerView(modelFmChannels: ArrayList<ChannelModel>) {
        // mPosition is passed as the adapter's initially selected row.
        mPlayAdapter = FmChannelAdapter(modelFmChannels, this, mPosition, object : ChannelClickCallback {
            override fun onSelectedChannel(flag: String, nameChannel: String, position: Int) {
                setPlaying(false)
                // Storing the position and name lets onResume replay this channel after the screen
                // returns.
                mPosition = position
                mNameChannel = nameChannel
                playRadioChannel(position, nameChannel)
                ShowGpsAds.logAnalyticsForClicks("FmListCountryPlayGps_PlayBtnClick",this@FmListCountryPlayGpsActivity)
            }
        })

        binding.playFmRecyclerView.setHasFixedSize(true)
        binding.playFmRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.playFmRecyclerView.adapter = mPlayAdapter

    }

     private fun setThemeColor() {
        // A missing "appColor" preference falls back to "#9AE2A3". Either way, the result is
        // written into the shared AppConfig.APP_SELECTED_COLOR field.
        var appColor = mPreferenceManagerClassGps.getString("appColor", null)
        Log.d("AppConstantsGps", "onColorClick:  background     $appColor      ")

        if (appColor == null) {
            AppConfig.APP_SELECTED_COLOR = "#9AE2A3"
        } else {
            AppConfig.APP_SELECTED_COLOR = appColor
        }

        val window: Window = window
        // The window must draw system bar backgrounds and must not have a translucent status bar
        // for statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)
        binding.backLink.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))
        Log.d("AppConstantsGps", "onColorClick:  ThemesActivity     " + AppConfig.APP_SELECTED_COLOR + "      ")
    }

    private fun initBannerAd() {
        AdMobManager.loadGpsBannerAdMob(binding.bannerAd.adContainer,binding.bannerID,this@FmListCountryPlayGpsActivity)
    }

    override fun onDestroy() {
        try {
            // The player is paused first and then killed. Any exception is printed, and
            // mediaPlayer is still released before super.onDestroy.
            if (binding.jcPlayerRadio.isPlaying) {
                 binding.jcPlayerRadio.pause()
            }
            binding.jcPlayerRadio.kill()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        try {
            // Playback stops whenever the screen leaves the foreground; onResume starts it again.
            binding.jcPlayerRadio.pause()
        }
        catch (e:Exception){

        }
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // Playback restarts on every resume, after a 500 ms delay on the main thread, using the
        // last selected position.
        if (mCountriesRadioChannelList.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                playRadioChannel(mPosition, mNameChannel)
            }
        }
    }

}
