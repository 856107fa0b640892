/*
 * Passes video fetch requests to the repository and exposes its StreetVideoModel LiveData, re-read
 * from the repository on every access.
 */
package com.dalronor.satellitemap.apiPack

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.model.StreetVideoModel
import remote.VideoRepository

class VideoViewModel(private val repositoryVideo: VideoRepository): ViewModel() {

    fun getVideoInModel() = repositoryVideo.getVideo()

    val video: LiveData<StreetVideoModel>
        get() = repositoryVideo.getVideoList()

}
