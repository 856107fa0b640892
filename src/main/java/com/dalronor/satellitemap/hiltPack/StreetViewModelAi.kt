/*
 * A Parcelable record for a place with AI and 360-view details, so that it can be passed in
 * Intents or Bundles. writeToParcel writes six strings and two doubles in a fixed order, and
 * CREATOR reads them back in that same order. Any change to the order or types must be made on
 * both sides.
 */
package com.dalronor.satellitemap.hiltPack

import android.os.Parcel
import android.os.Parcelable

data class StreetViewModelAi(
    val Country: String,
    val Placename: String,
    val AI: String,
    val AI_fantasy_images: String,
    val Placelat: Double,
    val Placelng: Double,
    val viewer360: String,
    val Thumbnail3D: String
) : Parcelable {

    // Method to write object data into a Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Country)
        parcel.writeString(Placename)
        parcel.writeString(AI)
        parcel.writeString(AI_fantasy_images)
        parcel.writeDouble(Placelat)
        parcel.writeDouble(Placelng)
        parcel.writeString(viewer360)
        parcel.writeString(Thumbnail3D)
    }

    // Method to generate Parcelable CREATOR
    companion object CREATOR : Parcelable.Creator<StreetViewModelAi> {
        override fun createFromParcel(parcel: Parcel): StreetViewModelAi {
            // Every string property is non-null, so a null read from the parcel makes !! throw
            // NullPointerException.
            return StreetViewModelAi(
                Country = parcel.readString()!!,
                Placename = parcel.readString()!!,
                AI = parcel.readString()!!,
                AI_fantasy_images = parcel.readString()!!,
                Placelat = parcel.readDouble(),
                Placelng = parcel.readDouble(),
                viewer360 = parcel.readString()!!,
                Thumbnail3D = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StreetViewModelAi?> {
            return arrayOfNulls(size)
        }
    }

    // Describes the kinds of special objects contained in this Parcelable's marshaled representation
    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }
}
