/*
 * Tests that GpsMapFcmMessaging turns a data message into a notification only when it has an
 * app_url. `receive` sets up the service and calls onMessageReceived with a RemoteMessage built
 * from a map. It then runs 30 rounds of 20 ms real sleep and 200 ms of looper time, which is about
 * 0.6 s real and 6 s on the looper. That covers the icon and feature downloads from the mock
 * server and the 5 s delay before posting.
 */
package com.dalronor.satellitemap.fcmPack

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservices.WebServices
import java.time.Duration

/** A push message (played by the test, as the messaging stand-in delivers none) becomes a notification after 5 s. */
@RunWith(RobolectricTestRunner::class)
class FcmNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private lateinit var server: MockWebServer

    @Before fun start() { server = WebServices.start() }
    @After fun stop() = WebServices.stop(server)

    @Test
    fun pushWithAppUrlPostsNotificationOpeningIt() {
        val service = receive(mapOf("title" to "Live earth", "app_url" to "https://example.org/app", "short_desc" to "New maps",
            "icon" to server.url("/img/fcm_icon").toString(), "feature" to server.url("/img/fcm_feature").toString()))
        // The service must have created the channel "id_channel", and the notification is posted
        // on it.
        assertEquals("id_channel", manager.getNotificationChannel("id_channel").id)
        // The notification is posted under id 1.
        val posted = shadowOf(manager).getNotification(1)
        assertNotNull(posted)
        assertEquals("id_channel", posted.channelId)
        // The content PendingIntent wraps an ACTION_VIEW intent whose data is the message's
        // app_url.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://example.org/app", open.dataString)
        // Both downloaded images are kept on the service's fields.
        assertNotNull(service.bitIconLiveEarthMap)
        assertNotNull(service.bitmapLiveEarthMap)
    }

    @Test
    fun pushWithoutAppUrlPostsNothing() {
        receive(mapOf("title" to "Live earth", "short_desc" to "New maps"))
        // Even after the full wait, a message without app_url posts nothing.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    private fun receive(data: Map<String, String>): GpsMapFcmMessaging {
        // setupService creates the service and runs its onCreate before the message arrives.
        val service = Robolectric.setupService(GpsMapFcmMessaging::class.java)
        service.onMessageReceived(RemoteMessage(data))
        for (step in 1..30) { // the images download on an IO thread in real time while the 5 s pass
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        return service
    }
}
