package app.gps.handlers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import app.binding.LevelScreenGpsBinding
import com.dalronor.satellitemap.R
import com.dalronor.satellitemap.activityPack.LevelScreenGpsActivity

/**
 * The compass screen's rules (the heading text, the heading read from the sensors) and the level's
 * (tilt in degrees and bubble offsets from the accelerometer). The screens are not launched: the
 * level's reading handler runs on its own views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompassAndLevelRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun headingIsShownAsWholeDegreesAndTheNearestCompassPoint() {
        val formatter = SotwFormatterGps(context)
        assertEquals("0° N", formatter.format(0f))
        assertEquals("45° NE", formatter.format(44.6f))
        assertEquals("90° E", formatter.format(90f))
        assertEquals("135° SE", formatter.format(134.6f))
        assertEquals("180° S", formatter.format(180f))
        assertEquals("225° SW", formatter.format(225f))
        assertEquals("270° W", formatter.format(270f))
        assertEquals("315° NW", formatter.format(315f))
        // Boundaries between points, and a full turn back to north.
        assertEquals("22° N", formatter.format(22f))
        assertEquals("23° NE", formatter.format(23f))
        assertEquals("338° N", formatter.format(338f))
        assertEquals("0° N", formatter.format(359.9f))
    }

    @Test
    fun headingComesFromAccelerometerAndMagnetometerBetweenStartAndStop() {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
        val azimuths = ArrayList<Float>()
        val xy = ArrayList<Pair<Float, Float>>()
        val compass = CompassSensorGps(context)
        compass.setListener(object : CompassSensorGps.AzimuthListener {
            override fun onNewAzimuth(azimuth: Float) {
                azimuths.add(azimuth)
            }

            override fun getXYValues(x: Float, y: Float) {
                xy.add(x to y)
            }
        })
        fun send(sensor: Sensor, vararg values: Float) = shadowOf(sensorManager)
            .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build())

        compass.start()
        // Lying flat, the top edge towards magnetic north (the field points north and down).
        send(accelerometer, 0f, 0f, 9.81f)
        send(magnetometer, 0f, 22f, -40f)
        assertEquals(1, azimuths.size)
        assertEquals(0f, azimuths[0], 0.5f)
        assertEquals(listOf(0f to 0f), xy)

        compass.stop()
        send(accelerometer, 0f, 0f, 9.81f)
        assertEquals("no readings after stop()", 1, azimuths.size)

        // Turned to face east: north now lies along the device's -x. A fresh compass takes the
        // first readings as they are.
        azimuths.clear()
        val turned = CompassSensorGps(context)
        turned.setListener(object : CompassSensorGps.AzimuthListener {
            override fun onNewAzimuth(azimuth: Float) {
                azimuths.add(azimuth)
            }

            override fun getXYValues(x: Float, y: Float) {}
        })
        turned.start()
        send(accelerometer, 0f, 0f, 9.81f)
        send(magnetometer, -22f, 0f, -40f)
        turned.stop()
        assertTrue(azimuths.isNotEmpty())
        assertEquals(90f, azimuths.last(), 0.5f)
    }

    @Test
    fun levelShowsTiltAsNineDegreesPerMetrePerSecondSquaredAndMovesTheBubbles() {
        val level = LevelScreenGpsActivity()
        val themed = ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = LevelScreenGpsBinding.inflate(LayoutInflater.from(themed))
        LevelScreenGpsActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.set(level, binding)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

        level.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(5f, -2f, 8f)).setTimestamp(1).build())
        assertEquals("45° ", binding.xValueLevel.text.toString())
        assertEquals("-18° ", binding.yValueLevel.text.toString())
        // Views not laid out: each bubble starts at 0 and moves 20 (middle) or 5 (sides) per unit,
        // y against the sensor's axis.
        assertEquals(100f, binding.bubbleImage.x, 1e-3f)
        assertEquals(40f, binding.bubbleImage.y, 1e-3f)
        assertEquals(25f, binding.bubbleTop.x, 1e-3f)
        assertEquals(10f, binding.bubbleLeft.y, 1e-3f)

        // Full gravity along x: 88.29 shown without decimals.
        level.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(9.81f, 0f, 0f)).setTimestamp(2).build())
        assertEquals("88° ", binding.xValueLevel.text.toString())
        assertEquals("0° ", binding.yValueLevel.text.toString())
    }
}
