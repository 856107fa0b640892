package com.dalronor.satellitemap.activityPack

import android.app.Application
import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Rules of the content screens that run without showing the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentScreenRulesTest {

    @Suppress("UNCHECKED_CAST")
    private fun listedPictures(activity: Any): List<String> {
        val method = activity.javaClass.getDeclaredMethod("getImageListData").apply { isAccessible = true }
        return method.invoke(activity) as List<String>
    }

    @Test
    fun savedImagesListsThePicturesTheCameraWrote() {
        val activity = Robolectric.buildActivity(CameraImagesListActivity::class.java).get()
        assertEquals(emptyList<String>(), listedPictures(activity))
        // PictureTakenListener names and places each capture this way.
        val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val first = File.createTempFile("JPEG_20240101_120000_", ".jpg", folder)
        val second = File.createTempFile("JPEG_20240101_120500_", ".jpg", folder)
        assertEquals(setOf(first.absolutePath, second.absolutePath), listedPictures(activity).toSet())
    }
}
