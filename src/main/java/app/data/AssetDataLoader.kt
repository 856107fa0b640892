/*
 * Reads JSON arrays bundled as app assets and turns each element into a list of model objects.
 * Every loader takes the same path: open a named asset through the Application's AssetManager,
 * read it whole as text, log it, parse it as a JSONArray, then parse each element again as a
 * JSONObject and copy named fields into a model. The loaders share no state, and each call rereads
 * its asset and returns a new list. They differ on failure: most only log read errors, the
 * satellite loader lets them propagate, and the places loader also catches parse errors.
 */
package app.data

import android.app.Application
import app.model.SatelliteGpsModel
import com.dalronor.satellitemap.hiltPack.StreetViewModel
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi
import app.logging.AppLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AssetDataLoader {

    fun getAllBookList(app: Application): ArrayList<BookModel> {
        val mBookList = ArrayList<BookModel>()
        var jsonText = ""
        try {
            val inputStream = app.assets.open("gps_books.json")
            jsonText = inputStream.bufferedReader().use {
                it.readText()
            }
            AppLog.log(jsonText)
        } catch (e: Exception) {
            AppLog.log(e.toString())
        }
        // If the read failed, jsonText is still empty and this constructor throws JSONException,
        // so a missing asset does not produce an empty list here.
        val ja = JSONArray(jsonText)
        AppLog.logf("SIZE : %s", ja.length())
        for (i in 0 until ja.length()) {
            // Turns the element back into text and parses it again; an element that is not a JSON
            // object makes JSONObject throw.
            val jo = ja.get(i).toString()
            val obj = JSONObject(jo)
            // getString throws on a missing key, and this is outside the try below, so one
            // incomplete entry stops the whole load.
            val bookName = obj.getString("book_name")
            val bookAuthor = obj.getString("author")
            val iconLink = obj.getString("icon_link")
            val bookLink = obj.getString("book_link")
            // Only errors from the constructor are caught, and such an entry is skipped without
            // logging.
            try {
                val item = BookModel(bookName, bookAuthor, iconLink, bookLink)
                mBookList.add(item)
            } catch (e: Exception) {

            }
        }
        AppLog.logf("SIZE : =all mBookList=== ${mBookList.size}==")
        return mBookList
    }

    fun getAllCountryCodes(app: Application): ArrayList<CountryModel> {
        val mCountryNameList = ArrayList<CountryModel>()
        var jsonText = ""
        try {
            val inputStream = app.assets.open("country_std_code.json")
            jsonText = inputStream.bufferedReader().use {
                it.readText()
            }
            AppLog.log(jsonText)
        } catch (e: Exception) {
            AppLog.log(e.toString())
        }
        val ja = JSONArray(jsonText)
        AppLog.logf("SIZE : %s", ja.length())
        for (i in 0 until ja.length()) {
            val jo = ja.get(i).toString()
            val obj = JSONObject(jo)
            // Fields map as name to name, dialCode to code and code to iso, so
            // {"name":"X","dialCode":"+1","code":"US"} gives CountryModel("X", "+1", "US").
            val countryName = obj.getString("name")
            val countryDialCode = obj.getString("dialCode")
            val countryCode = obj.getString("code")
            try {
                val item = CountryModel(countryName, countryDialCode, countryCode)
                mCountryNameList.add(item)
            } catch (e: Exception) {

            }
        }
        AppLog.logf("SIZE : =all CountryNameModel=== ${mCountryNameList.size}==")
        return mCountryNameList

    }

    /**
     * The JSONArray constructor and the getString and getDouble calls below can throw
     * JSONException, which Kotlin does not force callers to handle.
     */
    @Throws(JSONException::class)
    fun getAllStreetViewList(app: Application): ArrayList<StreetViewModel> {
        val mStreetViewList = ArrayList<StreetViewModel>()
        var jsonText = ""
        try {
            val inputStream = app.assets.open("streeetview_list_two.json")
            jsonText = inputStream.bufferedReader().use {
                it.readText()
            }
            AppLog.log(jsonText)
        } catch (e: Exception) {
            AppLog.log(e.toString())
        }
        val ja = JSONArray(jsonText)
        AppLog.logf("SIZE : %s", ja.length())
        for (i in 0 until ja.length()) {
            val jo = ja.get(i).toString()
            val obj = JSONObject(jo)
            val country = obj.getString("country")
            val placeName = obj.getString("place_name")
            // getDouble also accepts numeric strings such as "48.85", and it throws on missing or
            // non-numeric values.
            val lat = obj.getDouble("lat")
            val lon = obj.getDouble("long")
            val thumbnails = obj.getString("thumb_nails")
            val webLink = obj.getString("link")
            try {
                val item =
                    StreetViewModel(country, placeName, lat, lon, thumbnails, webLink)
                mStreetViewList.add(item)
            } catch (e: Exception) {

            }
        }
        AppLog.logf("SIZE : =all mStreetViewList=== ${mStreetViewList.size}==")
        return mStreetViewList

    }

    /**
     * Returns a new list of six fixed strings in the same order on each call, and the duplicate
     * "Alden" is kept.
     */
    fun getList(): ArrayList<String> {
        val list = ArrayList<String>()
        list.add("Alden")
        list.add("seem")
        list.add("wise")
        list.add("fain")
        list.add("Alden")
        list.add("Corin b")
        return list
    }

    fun getSatelliteNameCodes(app: Application): ArrayList<SatelliteGpsModel> {
        val mSatelliteNameList = ArrayList<SatelliteGpsModel>()
        // There is no try here, so a missing asset propagates its IOException to the caller.
        val inputStream = app.assets.open("satellite_names_id.json")
        val jsonText = inputStream.bufferedReader().use {
            it.readText()
        }
        AppLog.log(jsonText)
        val ja = JSONArray(jsonText)
        AppLog.logf("SIZE : %s", ja.length())
        for (i in 0 until ja.length()) {
            val jo = ja.get(i).toString()
            val obj = JSONObject(jo)
            val satelliteName = obj.getString("satelliteName")
            // getString also returns a numeric JSON value as text, so 25544 becomes "25544" and
            // toInt turns it back into 25544; non-integer text throws NumberFormatException.
            val satelliteCode = obj.getString("code")

            val item = SatelliteGpsModel(satelliteName, satelliteCode.toInt())
            mSatelliteNameList.add(item)
        }
        AppLog.logf("SIZE : =all SatelliteGpsModel=== ${mSatelliteNameList.size}==")
        return mSatelliteNameList

    }

    fun loadPlacesFromAssets(app: Application): ArrayList<StreetViewModelAi> {
        val mStreetViewList = ArrayList<StreetViewModelAi>()

        var jsonText = ""
        try {
            val inputStream = app.assets.open("street_view_ai.json")
            jsonText = inputStream.bufferedReader().use {
                it.readText()
            }
            AppLog.log(jsonText)
        } catch (e: Exception) {
            AppLog.log(e.toString())
        }

        // Parsing is guarded as well: a failure partway through returns the entries already added,
        // and a failed read yields an empty list.
        try {
            val ja = JSONArray(jsonText)
            AppLog.logf("SIZE : %s", ja.length())

            for (i in 0 until ja.length()) {
                val jo = ja.get(i).toString()
                val obj = JSONObject(jo)

                // optString returns an empty string for a missing key, so absent text fields never
                // throw.
                val country = obj.optString("Country")
                val placeName = obj.optString("Placename")
                val ai = obj.optString("AI")
                val aiFantasyImages = obj.optString("AI_fantasy_images")
                // optDouble returns NaN when the key is missing or not numeric, so a bad
                // coordinate reaches the model as NaN.
                val lat = obj.optDouble("Placelat")
                val lon = obj.optDouble("Placelng")
                val viewer360 = obj.optString("viewer360")
                val thumbnail3D = obj.optString("Thumbnail3D")

                mStreetViewList.add(
                    StreetViewModelAi(
                        Country = country,
                        Placename = placeName,
                        AI = ai,
                        AI_fantasy_images = aiFantasyImages,
                        Placelat = lat,
                        Placelng = lon,
                        viewer360 = viewer360,
                        Thumbnail3D = thumbnail3D
                    )
                )
            }

        } catch (e: Exception) {
            AppLog.log(e.toString())
        }

        AppLog.logf("SIZE : =all mStreetViewList=== ${mStreetViewList.size}==")
        return mStreetViewList
    }
}
