/*
 * Checks two rules of the content screens by calling their private methods through reflection, on
 * activities that are built but never started. One rule is which picture files the camera and
 * saved-images screens list; the other is which forecast entries become the five days of the
 * weather screen.
 */
package com.dalronor.satellitemap.activityPack

import android.app.Application
import android.os.Environment
import android.view.LayoutInflater
import app.adapter.WeatherWeekAdapter
import app.binding.WeatherViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weather.Clouds
import weather.Main
import weather.Sys
import weather.Weather
import weather.WeatherItem
import weather.Wind
import java.io.File

/** Rules of the content screens that run without showing the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentScreenRulesTest {

    /**
     * Finds the only declared method with that name, so it throws when the name is missing or
     * overloaded; args are passed to invoke as they are.
     */
    private fun call(target: Any, name: String, vararg args: Any): Any? {
        val method = target.javaClass.declaredMethods.single { it.name == name }.apply { isAccessible = true }
        return method.invoke(target, *args)
    }

    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    @Suppress("UNCHECKED_CAST")
    private fun listedPictures(activity: Any) = call(activity, "getImageListData") as List<String>

    @Test
    fun savedImagesListsThePicturesTheCameraWrote() {
        // get() alone leaves both activities uncreated, so only the listing method runs.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).get()
        val savedImages = Robolectric.buildActivity(CameraImagesListActivity::class.java).get()
        // Before any file is written, the list is empty.
        assertEquals(emptyList<String>(), listedPictures(camera))
        // PictureTakenListener names and places each capture this way.
        val folder = camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random digits between prefix and suffix, so the two names differ and
        // both files really exist in the folder.
        val first = File.createTempFile("JPEG_20240101_120000_", ".jpg", folder)
        val second = File.createTempFile("JPEG_20240101_120500_", ".jpg", folder)
        val expected = setOf(first.absolutePath, second.absolutePath)
        // The camera's preview tap opens the list only when this finds pictures.
        assertEquals(expected, listedPictures(camera).toSet())
        assertEquals(expected, listedPictures(savedImages).toSet())
    }

    @Test
    fun fiveDaysArePickedOneDayApartFromTheThreeHourForecast() {
        val activity = Robolectric.buildActivity(WeatherViewGpsActivity::class.java).get()
        val binding = WeatherViewBinding.inflate(LayoutInflater.from(activity))
        // onCreate never ran, so a binding inflated here is put into the private field that
        // setRecyclerViewDays writes to.
        activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.set(activity, binding)
        // 40 entries, 3 hours apart, as OpenWeatherMap's 5-day forecast answers.
        val forecast = ArrayList((0 until 40).map { i ->
            WeatherItem(Clouds(0), 1_700_000_000L + i * 10_800L, "", Main(280.0 + i, 70), 0.0, Sys("d"), 10000,
                listOf(Weather("Clear", "clear sky", "01d")), Wind(1.0))
        })
        call(activity, "setRecyclerViewDays", forecast)

        val week = binding.todayDaysRecycler.adapter as WeatherWeekAdapter
        @Suppress("UNCHECKED_CAST")
        val days = field(week, "modelArrayList") as List<WeatherItem>
        // Eight 3-hour entries span a day, so the days are indexes 7+8k: 7, 15, 23, 31, 39. Entry
        // 7 is 21 h after the first.
        assertEquals(listOf(7, 15, 23, 31, 39).map { forecast[it] }, days)
    }
}
