/*
 * Shows one image whose file path arrives in the "imagePath" intent extra, and offers to share it
 * or to save a JPEG copy of it. Sharing goes through a FileProvider URI; saving puts a copy into
 * the shared Pictures collection through MediaStore. onCreate creates the preference store before
 * setThemeColor, which needs it, and wires the share and save cards only when the extra is
 * present. Saving decodes the image on a worker thread and writes it on the UI thread. The
 * companion object exposes the same share and save actions as static calls that take the activity,
 * and Back hands navigation to ShowGpsAds.
 */
package com.dalronor.satellitemap.activityPack

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.dalronor.satellitemap.adsPack.AdMobManager
import com.dalronor.satellitemap.adsPack.ShowGpsAds

import app.binding.ImageFullViewBinding
import app.settings.AppConfig
import app.settings.PreferenceManagerGps

import java.io.File

class ImageFullViewActivity : ParentGpsActivity() {

    private lateinit var binding : ImageFullViewBinding
    private lateinit var mPreferenceManagerClassGps: PreferenceManagerGps

    private fun saveImage(imagePath: String) {
        val imageFile = File(imagePath)
        // The name is built from the current time in milliseconds, so it reads
        // "Image_<millis>.jpg" and separate saves get different names.
        val filename = "Image_${System.currentTimeMillis()}.jpg"

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH puts the new entry under the Pictures directory of shared storage.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        // Load the bitmap off the main thread, then write it to MediaStore on the UI thread
        Thread {
            val bitmap = try {
                // submit().get() blocks the worker thread until Glide has decoded the bitmap; any
                // failure is logged and the thread ends before a MediaStore row is inserted.
                Glide.with(this).asBitmap().load(imagePath).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                return@Thread
            }
            runOnUiThread {
                // If insert returns null, nothing is written.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (uri == null) return@runOnUiThread
                try {
                    val outputStream = contentResolver.openOutputStream(uri)
                    // Compressed at JPEG quality 100 straight into the MediaStore entry; use
                    // closes the stream afterwards.
                    outputStream?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    runOnUiThread { Toast.makeText(this, "Image saved successfully", Toast.LENGTH_SHORT).show() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        // If writing fails after the row was inserted, the row is removed so no
                        // empty entry is left behind; any error from this delete is only logged.
                        contentResolver.delete(uri, null, null)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }.start()
    }

    /**
     * Same color rule as the other screens ("appColor", or "#9AE2A3" when absent), but wrapped in
     * a catch that does nothing. A malformed color silently stops the tinting at the point of
     * failure.
     */
    private fun setThemeColor() {
        try {
            val appColor = mPreferenceManagerClassGps.getString("appColor", null)
            Log.d("AppConstantsGps", "onColorClick:  background     " + appColor + "      ")
            if (appColor != null) {
                AppConfig.APP_SELECTED_COLOR = appColor
            }else{
                AppConfig.APP_SELECTED_COLOR ="#9AE2A3"
            }

            val window: Window = this.window

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor(AppConfig.APP_SELECTED_COLOR)

            // Only the share card takes the theme color on this screen.
            binding.cardShare.setCardBackgroundColor(Color.parseColor(AppConfig.APP_SELECTED_COLOR))

        }catch (e : Exception){

        }
    }

    private fun shareImage(imagePath: String) {
        try {
            val file = File(imagePath)
            // getUriForFile needs a FileProvider with authority "<packageName>.provider" whose
            // configured paths cover the file. Otherwise it throws, the empty catch swallows the
            // error, and the tap has no effect.
            val uri: Uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Grants the receiving app read access to the content URI; without it, the target
                // could not open the image.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, "Share Image"))
        }catch (e : Exception){

        }
    }

    /**
     * super is not called here; leaving the screen is left to ShowGpsAds.simpleBackPressedGps,
     * which is also given the interstitial held by AdMobManager.
     */
    override fun onBackPressed() {
        ShowGpsAds.logAnalyticsForClicks("ImageFullViewActivityExit",this)
        ShowGpsAds.simpleBackPressedGps(this, AdMobManager.admobInterstitialAd)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageFullViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClassGps  = PreferenceManagerGps(this);
        setThemeColor()
        ShowGpsAds.logAnalyticsForClicks("ImageFullViewActivityStart",this)
        val imagePath = intent.getStringExtra("imagePath")

        // When the extra is missing, no image loads and the share and save cards keep no click
        // listeners.
        imagePath?.let { path ->
            Glide.with(this).load(path).into(binding.imageFull)
            binding.cardShare.setOnClickListener {
                ShowGpsAds.logAnalyticsForClicks("ImageFullView_ShareImageClick",this)
                shareImage(path)
            }
            binding.cardsave.setOnClickListener {
                saveImage(path)
            }
        }
        binding.toolbar.backLink.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.titleToolbar.text = "Image"

    }

    /**
     * Static entry points that take the activity explicitly, so a shared handler can run the
     * private share and save methods. The view argument is not used.
     */
    companion object {
        /** The share card's click as the shared click handler calls it. */
        @JvmStatic
        fun shareClick(activity: ImageFullViewActivity, path: String, view: View?) {
            ShowGpsAds.logAnalyticsForClicks("ImageFullView_ShareImageClick", activity)
            activity.shareImage(path)
        }

        /** The save card's click as the shared click handler calls it. */
        @JvmStatic
        fun saveClick(activity: ImageFullViewActivity, path: String, view: View?) {
            activity.saveImage(path)
        }
    }
}
