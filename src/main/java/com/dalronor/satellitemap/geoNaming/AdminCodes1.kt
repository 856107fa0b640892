/*
 * Wraps the single code GeoNames nests under a result's adminCodes1, and lets it cross a Parcel as
 * one string.
 */
package com.dalronor.satellitemap.geoNaming

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A GeoNames result's "adminCodes1": the ISO 3166-2 code of its first-level division. */
class AdminCodes1(@SerializedName("ISO3166_2") val iso31662: String?) : Parcelable {
    /**
     * createFromParcel reads back exactly this one string, and a null code stays null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(iso31662)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AdminCodes1> {
        override fun createFromParcel(source: Parcel) = AdminCodes1(source.readString())
        override fun newArray(size: Int) = arrayOfNulls<AdminCodes1>(size)
    }
}
