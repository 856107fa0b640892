/*
 * Receives push messages, copies the title, link, short description and two image URLs from the
 * data payload into fields, and builds a custom notification from them. On each message it first
 * registers a high-importance channel on Android 8 and later. It then starts background downloads
 * that store the icon and feature images in the two Bitmap fields. Five seconds later a
 * main-thread callback fills the small and large RemoteViews layouts from whatever fields are set
 * and posts the notification, which opens the link when tapped. The downloads and the delayed
 * display share state only through those fields, with no waiting between them.
 */
package com.dalronor.satellitemap.fcmPack

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalronor.satellitemap.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class GpsMapFcmMessaging : FirebaseMessagingService() {
    /**
     * Set from a background IO thread by the icon download and read on the main thread when the
     * notification is built; stays null if the download fails.
     */
    var bitIconLiveEarthMap: Bitmap? = null
    /**
     * Large feature picture, placed only in the expanded layout.
     */
    var bitmapLiveEarthMap: Bitmap? = null
    /**
     * Payload fields persist across messages on this service instance, so a key missing from a
     * later message leaves the earlier value in place.
     */
    private var titleLiveEarthMap: String? = null
    private var appUrlLiveEarthMap: String? = null
    private var descriptionLiveEarthMap: String? = null
    private var iconLiveEarthMap: String? = null
    private var featureLiveEarthMap: String? = null
    companion object {
        /**
         * The same channel id is used to register the channel and to build the notification; on
         * Android 8 and later the two must match for the notification to show.
         */
        private const val CHANNEL_ID_MY_FCM_LiveEarthMap = "id_channel"
        private const val CHANNEL_NAME_MY_FCM_LiveEarthMap = "name_channel"
        private const val CHANNEL_DESCRIPTION_MY_FCM_LiveEarthMap = "description_channel"
    }

    private fun fcmNotificationGpsSatelliteMap() {
        // Using RemoteViews to bind custom layouts into Notification
        val remoteViews = RemoteViews(
            packageName,
            R.layout.fcm_notification_large_gps
        )
        val smallViews = RemoteViews(
            packageName,
            R.layout.fcm_notification_small_gps
        )
        // Each layout gets its text and icon only when the matching field is non-null; otherwise
        // that view keeps the layout's own default content.
        descriptionLiveEarthMap?.let {
            remoteViews.setTextViewText(
                R.id.text,
                it
            )
        };descriptionLiveEarthMap?.let {
            smallViews.setTextViewText(
                R.id.text,
                it
            )
        };titleLiveEarthMap?.let {
            remoteViews.setTextViewText(
                R.id.titlePlaceName,
                it
            )
        };titleLiveEarthMap?.let {
            smallViews.setTextViewText(
                R.id.titlePlaceName,
                it
            )
        };bitIconLiveEarthMap?.let {
            smallViews.setImageViewBitmap(
                R.id.image_app,
                it
            )
        };bitIconLiveEarthMap?.let {
            remoteViews.setImageViewBitmap(
                R.id.image_app,
                it
            )
        };
        // Only the expanded layout gets the feature picture; no image_pic view is set on the
        // collapsed one.
        bitmapLiveEarthMap?.let {
            remoteViews.setImageViewBitmap(
                R.id.image_pic,
                it
            )
        }
        // Without an app_url nothing is posted at all, even when a title, description or images
        // are present.
        appUrlLiveEarthMap?.let {
            var builder = NotificationCompat.Builder(
                this,
                CHANNEL_ID_MY_FCM_LiveEarthMap
            ).apply {
                setSmallIcon(R.drawable.ic_baseline_notifications_24)
                setCustomBigContentView(remoteViews)
                setCustomContentView(smallViews)
                setAutoCancel(true)
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                // CLEAR_TOP together with SINGLE_TOP lets an already running target activity
                // receive the intent instead of a new copy being stacked on top.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Android 12 and later require a mutability flag on a PendingIntent;
                // FLAG_IMMUTABLE keeps the wrapped intent from being changed by whoever fires it.
                val pending = PendingIntent.getActivity(
                    this@GpsMapFcmMessaging,
                    0,
                    i,
                    PendingIntent.FLAG_IMMUTABLE
                )
                setContentIntent(pending)
            }
            //send the notification to user's device

            val mNotificationIdLiveEarth = 1
            val mNotifyMgr =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // With the fixed id 1, each new message replaces the notification already shown
            // instead of adding another.
            mNotifyMgr.notify(mNotificationIdLiveEarth, builder.build())
        }

    }

    /**
     * Downloads an image URL and stores the decoded bitmap in bitIconLiveEarthMap. It launches a
     * new IO coroutine and returns at once, so a caller cannot wait for the bitmap through this
     * call.
     */
    private suspend fun getIconBitmapFromRemoteUrl(imageUrl: String) {
    // io is for background task/thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection // connection
                connection.doInput = true
                connection.connect()
                var inputLiveEarthMap: InputStream? = null
                // Opening the stream is caught separately, so a failed open still reaches the
                // decode and cleanup steps with a null stream.
                try {
                    inputLiveEarthMap = connection.inputStream
                } catch (e: IOException) {
                    Log.i("onMessageReceived", "CoroutineScope in bitIcon: ${e.message}")
                    Log.i("onMessageReceived", "CoroutineScope in  bitIcon: ${e.localizedMessage}")
                    e.printStackTrace()
                }

                Log.i("onMessageReceived", "CoroutineScope bitIcon") // from inputStream to bitmap
                // The finally block closes the stream and disconnects even when decoding throws.
                val myBitmapLiveEarthMap = try {
                    BitmapFactory.decodeStream(inputLiveEarthMap)
                } finally {
                    inputLiveEarthMap?.close()
                    connection.disconnect()
                }
                // decodeStream returns null for data it cannot decode, which leaves the icon field
                // null and the notification without an icon.
                bitIconLiveEarthMap = myBitmapLiveEarthMap
            } catch (e: Exception) {
                Log.i("onMessageReceived", "CoroutineScope out  bitIcon: ${e.message}")
                Log.i("onMessageReceived", "CoroutineScope out  bitIcon: ${e.localizedMessage}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same steps as the icon download, but stores its result in bitmapLiveEarthMap for
     * the expanded layout.
     */
    private suspend fun getFeatureBitmapFromRemoteUrl(imageUrl: String){
    // io is for background task/thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection // connection

                connection.doInput = true
                connection.connect()
                var inputLiveEarthMap: InputStream? = null
                try {
                    inputLiveEarthMap = connection.inputStream
                } catch (e: IOException) {
                    Log.i("onMessageReceived", "CoroutineScope in bitmap: ${e.message}")
                    Log.i("onMessageReceived", "CoroutineScope in  bitmap: ${e.localizedMessage}")
                    e.printStackTrace()
                }

                Log.i("onMessageReceived", "CoroutineScope bitmap") // from inputStream to bitmap
                val myBitmapLiveEarthMap = try {
                    BitmapFactory.decodeStream(inputLiveEarthMap)
                } finally {
                    inputLiveEarthMap?.close()
                    connection.disconnect()
                }
                bitmapLiveEarthMap = myBitmapLiveEarthMap
            } catch (e: Exception) {
                Log.i("onMessageReceived", "CoroutineScope out  bitmap: ${e.message}")
                Log.i("onMessageReceived", "CoroutineScope out  bitmap: ${e.localizedMessage}")
                e.printStackTrace()
            }
        }
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.i("onMessageReceived", "MessageReceived:")

        try {
            // Only keys with non-null values overwrite the fields; any exception while reading is
            // swallowed, and the method carries on with whatever values were already set.
            if (remoteMessage!!.data["title"] != null) {
                titleLiveEarthMap = remoteMessage.data["title"].toString()
            }
            if (remoteMessage!!.data["app_url"] != null) {
                appUrlLiveEarthMap = remoteMessage.data["app_url"].toString()
            }
            if (remoteMessage!!.data["short_desc"] != null) {
                descriptionLiveEarthMap = remoteMessage.data["short_desc"].toString()
            }
            if (remoteMessage!!.data["icon"] != null) {
                iconLiveEarthMap = remoteMessage.data["icon"].toString()
            }
            if (remoteMessage!!.data["feature"] != null) {
                featureLiveEarthMap = remoteMessage.data["feature"].toString()
            }


        } catch (e: Exception) {
        }
        // Channels exist only from Android 8 (API 26); on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                CHANNEL_ID_MY_FCM_LiveEarthMap,
                CHANNEL_NAME_MY_FCM_LiveEarthMap,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Configure the notification channel.
            notificationChannel.description = CHANNEL_DESCRIPTION_MY_FCM_LiveEarthMap
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(true)
            // The values alternate off and on durations in milliseconds, starting with a 100 ms
            // wait before the first 200 ms buzz.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            try {
                // A failed registration is only printed, so it does not stop the downloads or the
                // delayed display.
                notificationManager.createNotificationChannel(notificationChannel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The icon and feature downloads start from one IO coroutine; because each helper launches
        // its own scope, both run in parallel and this block finishes almost at once.
        CoroutineScope(Dispatchers.IO).launch {
            iconLiveEarthMap?.let {
                getIconBitmapFromRemoteUrl(it)
            }
            featureLiveEarthMap?.let {
                getFeatureBitmapFromRemoteUrl(it)
            }
        }

        // Show the notification later so the images have time to download
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main thread after 5000 ms; any image not downloaded by then is left out
            // of this notification.
            Log.i("onMessageReceived", "displayFcmNotification")
            fcmNotificationGpsSatelliteMap()
        }, 5000)
    }

}
