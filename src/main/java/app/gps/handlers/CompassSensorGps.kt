/*
 * Every reading passes through onSensorChanged into one shared rotation matrix, which report()
 * turns into an azimuth in [0, 360). The fused path keeps smoothed gravity and geomagnetic values
 * and computes a heading only after both have arrived. Call setListener before start(), or early
 * readings are processed but reported to no one.
 */
package app.gps.handlers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The device's heading (azimuth, degrees clockwise from magnetic north) from the rotation-vector
 * sensor, or, without one, from the accelerometer and the magnetometer. The accelerometer's x and
 * y also go to the listener. Sensors are read between start() and stop().
 */
class CompassSensorGps(context: Context) : SensorEventListener {
    interface AzimuthListener {
        fun onNewAzimuth(azimuth: Float)
        fun getXYValues(x: Float, y: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val rotationVector: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    private var listener: AzimuthListener? = null
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    fun setListener(listener: AzimuthListener) {
        this.listener = listener
    }

    fun start() {
        // The accelerometer is always registered for the x/y callback; the magnetometer is
        // registered only when there is no rotation vector. listOfNotNull skips any sensor the
        // device lacks.
        for (sensor in listOfNotNull(accelerometer, rotationVector ?: magnetometer)) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun stop() {
        // Unregisters every sensor at once; the smoothed values and has-flags stay, so a later
        // start() resumes filtering from the old values.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                SensorManager.getRotationMatrixFromVector(rotation, event.values)
                report()
            }
            Sensor.TYPE_ACCELEROMETER -> {
                lowPass(event.values, gravity, hasGravity)
                hasGravity = true
                listener?.getXYValues(event.values[0], event.values[1])
                // Without a rotation vector, each accelerometer reading also triggers a heading
                // from both sensors.
                if (rotationVector == null) fromAccelerometerAndMagnetometer()
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                lowPass(event.values, geomagnetic, hasGeomagnetic)
                hasGeomagnetic = true
                fromAccelerometerAndMagnetometer()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun fromAccelerometerAndMagnetometer() {
        // getRotationMatrix returns false for unusable readings, such as free fall, and then
        // nothing is reported.
        if (hasGravity && hasGeomagnetic &&
            SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)
        ) report()
    }

    private fun report() {
        SensorManager.getOrientation(rotation, orientation)
        // orientation[0] is in radians within [-π, π]; adding 360 and then taking % 360 gives [0,
        // 360), e.g. -90° becomes 270°.
        val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        listener?.onNewAzimuth(azimuth)
    }

    /** Smooths the readings (the first one is taken as it is). */
    private fun lowPass(input: FloatArray, output: FloatArray, started: Boolean) {
        // Each new value moves 15% of the way toward the reading, e.g. a stored 10 with a reading
        // of 20 becomes 11.5.
        for (i in 0..2) output[i] = if (started) output[i] + ALPHA * (input[i] - output[i]) else input[i]
    }

    private companion object {
        const val ALPHA = 0.15f
    }
}
