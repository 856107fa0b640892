package app.settings

import android.content.Context
import android.text.format.DateFormat
import app.model.RouteModel
import app.radio.ChannelModel
import com.mapbox.geojson.Point
import java.util.Date
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Shared state and helpers of the map and radio screens: the stations of the chosen country, the
 * last route's end points, the geographic mid-point and great-circle distance of two places, and
 * the current date or time text.
 */
object CountriesRadioRepository {

    private const val EARTH_RADIUS_KM = 6371.0

    /** Stations of the country chosen last; read by the FM player screen. */
    var oneCountriesRadioList = ArrayList<ChannelModel>()

    /** Start and end of the route handed to the route screen. */
    var pointModel: RouteModel? = null

    /** The point halfway along the great circle between two places (degrees in, Point out). */
    fun midPointLocation(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Point {
        val phi1 = Math.toRadians(lat1)
        val phi2 = Math.toRadians(lat2)
        val lambda1 = Math.toRadians(lng1)
        val dLambda = Math.toRadians(lng2 - lng1)
        val bx = cos(phi2) * cos(dLambda)
        val by = cos(phi2) * sin(dLambda)
        val phiM = atan2(sin(phi1) + sin(phi2), sqrt((cos(phi1) + bx) * (cos(phi1) + bx) + by * by))
        val lambdaM = lambda1 + atan2(by, cos(phi1) + bx)
        var lng = Math.toDegrees(lambdaM)
        lng = (lng + 540.0) % 360.0 - 180.0
        return Point.fromLngLat(lng, Math.toDegrees(phiM))
    }

    /** Great-circle (haversine) distance between two points in kilometres. */
    fun CalculationByDistance(start: Point, end: Point): Double {
        val dLat = Math.toRadians(end.latitude() - start.latitude())
        val dLng = Math.toRadians(end.longitude() - start.longitude())
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(start.latitude())) * cos(Math.toRadians(end.latitude())) *
                sin(dLng / 2) * sin(dLng / 2)
        return EARTH_RADIUS_KM * 2 * asin(sqrt(a))
    }

    /** The current time (code 3, in the device's 12/24-hour setting) or date (code 5). */
    fun getCurrentDateTime(context: Context, code: Int): String =
        DateTexts.format(Date(), code, DateFormat.is24HourFormat(context))
}
