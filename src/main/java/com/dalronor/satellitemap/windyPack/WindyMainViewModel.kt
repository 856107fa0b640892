package com.dalronor.satellitemap.windyPack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.AppLog
import app.webcam.WebCamResponse
import kotlinx.coroutines.launch
import webcam.WebCamCallback
import webcam.WebCamRepository

/** Webcams of one country from the Windy webcams API. */
class WindyMainViewModel : ViewModel(), WebCamCallback {
    private val data = MutableLiveData<WebCamResponse>()
    private val loading = MutableLiveData<Boolean>()

    /** true while a request runs. */
    val userLoading: LiveData<Boolean>
        get() = loading

    fun getData(): LiveData<WebCamResponse> = data

    fun getWebCam(country: String, limit: Int) {
        viewModelScope.launch { WebCamRepository(this@WindyMainViewModel).getCams(country, limit, WINDY_API_KEY) }
    }

    override fun onLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    override fun onSuccess(item: WebCamResponse) {
        data.postValue(item)
    }

    override fun onFailed(message: String) {
        AppLog.log("webcams: $message")
    }

    companion object {
        /** The Windy API key; put the app's own key here. */
        const val WINDY_API_KEY = "WINDY_API_KEY"
    }
}
