package com.dalronor.satellitemap.activityPack.mapilary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("type")
    val type: String,
    @SerializedName("coordinates")
    val coordinates: List<Double>
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: type first, then coordinates; a null
     * type or array throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createDoubleArray()!!.let {
            when (it.size) {
                1 -> listOf(it[0])  // If only one element, create a list with just that element
                else -> it.toList()  // Otherwise, convert the array to a list
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Written as one length-prefixed double array, so an empty coordinates list comes back as
        // an empty list.
        parcel.writeDoubleArray(coordinates.toDoubleArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geometry> = GeometryCreator()
    }

    /**
     * Parcelable Geometry Creator
     *
     * @constructor
     * Create empty Geometry creator
     */
    class GeometryCreator : Parcelable.Creator<Geometry> {
        override fun createFromParcel(parcel: Parcel): Geometry {
            return Geometry(parcel)
        }

        override fun newArray(size: Int): Array<Geometry?> {
            return arrayOfNulls(size)
        }

    }
}
