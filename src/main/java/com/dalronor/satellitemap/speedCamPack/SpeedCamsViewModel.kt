/*
 * Forwards coordinate requests for speed-camera data to the repository and shares the repository's
 * LiveData for results, errors and loading state.
 */
package com.dalronor.satellitemap.speedCamPack

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import speedcam.SpeedCamsRepository

import java.util.ArrayList

class SpeedCamsViewModel constructor(private val speedCamsRepository: SpeedCamsRepository) : ViewModel() {
    /**
     * These are the repository's instances, so observers see its posts directly; any of the values
     * may be null.
     */
    var speedCamData: MutableLiveData<ArrayList<Any>?> = speedCamsRepository.mainSpeedCamsData
    var errorMessage: MutableLiveData<String?> = speedCamsRepository.errorMessage
    var loading: MutableLiveData<Boolean?> = speedCamsRepository.loading
    init {
        Log.d(TAG, "initViewModel: ")
    }
    /*
    * fetching data from repository class*/
    fun callForData(lat: String, long: String) {
        Log.d(TAG, "callForData: ")
        speedCamsRepository.getSpeedCamsData(lat, long)
    }

    /*
* Called when ViewModel is destroyed
* */
    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
    companion object {
        const val TAG = "CamsViewModel"
    }
}
