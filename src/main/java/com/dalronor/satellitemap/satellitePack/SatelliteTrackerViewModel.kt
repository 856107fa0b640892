/*
 * Asks the satellite repository for tracker data and re-exposes the repository's LiveData objects
 * for loading, errors and results.
 */
package com.dalronor.satellitemap.satellitePack

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import app.satellite.SatelliteTrackerResponse
import app.satellite.SatelliteTrackerRepository

class SatelliteTrackerViewModel constructor(private val mRepository: SatelliteTrackerRepository) : ViewModel() {
    /**
     * These fields hold the repository's own LiveData instances, so whatever the repository posts
     * reaches observers here; reassigning one cuts that link.
     */
    var satelliteTrackerData: MutableLiveData<SatelliteTrackerResponse> = mRepository.mainSatelliteTrackerData
    var errorMessage: MutableLiveData<String> = mRepository.errorMessage
    var loading: MutableLiveData<Boolean> = mRepository.loading
    val TAG: String = "RepositoryLog:"

    /**
     * Only starts the fetch; results arrive through the fields above.
     */
    fun callForData(mContext: Context, latitude: Double, longitude: Double, seconds: Int) {
        Log.d(TAG, "callForData: ")
        mRepository.gettingSatelliteTrackerData(mContext, latitude, longitude, seconds)
    }

    /*
    * Called when ViewModel is destroyed
    * */
    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
