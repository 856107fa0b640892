/*
 * Holds one GeoNames search result and flattens it into a Parcel field by field, so it can be
 * passed between screens and rebuilt. Parcel stores no field names, so the write order and the
 * read order must match exactly.
 */
package com.dalronor.satellitemap.geoNaming

import android.os.Parcel
import android.os.Parcelable

/**
 * One place of a GeoNames search ("geonames" in searchJSON), fields in the service's JSON order;
 * Parcelable, so the search screen hands it back to its caller. lat and lng are decimal strings.
 */
class Geoname(
    val adminCode1: String?,
    val lng: String,
    val geonameId: Int,
    val toponymName: String?,
    val countryId: String?,
    val fcl: String?,
    val population: Int,
    val countryCode: String?,
    val name: String,
    val fclName: String?,
    val adminCodes1: AdminCodes1?,
    val countryName: String?,
    val fcodeName: String?,
    val adminName1: String?,
    val lat: String,
    val fcode: String?,
) : Parcelable {
    /**
     * Writes sixteen values in constructor order. A new field has to go in at the same place here
     * and in createFromParcel, or every later value is read into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adminCode1)
        dest.writeString(lng)
        dest.writeInt(geonameId)
        dest.writeString(toponymName)
        dest.writeString(countryId)
        dest.writeString(fcl)
        dest.writeInt(population)
        dest.writeString(countryCode)
        dest.writeString(name)
        dest.writeString(fclName)
        dest.writeParcelable(adminCodes1, flags)
        dest.writeString(countryName)
        dest.writeString(fcodeName)
        dest.writeString(adminName1)
        dest.writeString(lat)
        dest.writeString(fcode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Geoname> {
        /**
         * The !! on lng, name and lat relies on the writer, whose non-null types always write a
         * string there. The nested AdminCodes1 is rebuilt with its own class loader.
         */
        override fun createFromParcel(source: Parcel) = Geoname(
            source.readString(), source.readString()!!, source.readInt(), source.readString(),
            source.readString(), source.readString(), source.readInt(), source.readString(),
            source.readString()!!, source.readString(),
            source.readParcelable(AdminCodes1::class.java.classLoader), source.readString(),
            source.readString(), source.readString(), source.readString()!!, source.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<Geoname>(size)
    }
}
