package com.dalronor.satellitemap.hiltPack

import android.os.Parcel
import android.os.Parcelable

/**
 * The read order in the Parcel constructor must match writeToParcel exactly: country, place_name,
 * lat, long, thumbNail, link. The nullable strings round-trip as null.
 */
data class StreetViewModel(
    val country: String?,
    val place_name: String?,
    val lat: Double,
    val long: Double,
    val thumbNail: String?,
    val link: String?
) : Parcelable {

    // Constructor to recreate the object from a Parcel
    constructor(parcel: Parcel) : this(
        country = parcel.readString(),
        place_name = parcel.readString(),
        lat = parcel.readDouble(),
        long = parcel.readDouble(),
        thumbNail = parcel.readString(),
        link = parcel.readString()
    )

    // This method returns the contents of the Parcelable object
    override fun describeContents(): Int {
        // 0 because no field is a file descriptor.
        return 0
    }

    // Method to write object data into a Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this order without changing the Parcel constructor shifts every later field on
        // read.
        parcel.writeString(country)
        parcel.writeString(place_name)
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
        parcel.writeString(thumbNail)
        parcel.writeString(link)
    }

    // Companion object to generate the Parcelable.Creator
    companion object CREATOR : Parcelable.Creator<StreetViewModel> {

        // Method to recreate the StreetViewModel from the Parcel
        override fun createFromParcel(parcel: Parcel): StreetViewModel {
            return StreetViewModel(parcel)
        }

        // Method to create an array of StreetViewModel objects
        override fun newArray(size: Int): Array<StreetViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
