/*
 * Holds one image search result: its geometry, numeric id and latitude and longitude. Gson reads
 * it by the serialized names, and it can be written to and rebuilt from a Parcel. The parcel
 * constructor and writeToParcel must handle fields in the same order.
 */
package com.dalronor.satellitemap.activityPack.mapilary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MapillaryImage(
    @SerializedName("geometry")
    val geometry: Geometry,
    @SerializedName("id")
    val id: Long,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double

    ) : Parcelable {
    /**
     * Reads geometry, id, latitude, then longitude, which is the order writeToParcel writes them;
     * a null geometry in the parcel throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Geometry::class.java.classLoader)!!,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(geometry, flags)
        parcel.writeLong(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapillaryImage> = MapillaryImageCreator()
    }

    /**
     * Parcelable MapillaryImage Creator
     *
     * @constructor
     * Create empty MapillaryImage creator
     */
    class MapillaryImageCreator : Parcelable.Creator<MapillaryImage> {
        /**
         * The CREATOR hands the parcel to the secondary constructor above.
         */
        override fun createFromParcel(parcel: Parcel): MapillaryImage {
            return MapillaryImage(parcel)
        }

        override fun newArray(size: Int): Array<MapillaryImage?> {
            return arrayOfNulls(size)
        }


    }
}
