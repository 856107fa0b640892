/*
 * Builds what the video pager needs. The view-model factory wires VideoPagerViewModel to the
 * videos in StreetVideoActivity.video, a new PlayerStateHandle, and a lambda that makes a new
 * ExoPlayer-backed AppPlayer on demand. The fragment factory hands that same view-model factory to
 * VideoPagerFragment.
 */
package com.dalronor.satellitemap.video.di

import android.content.Context
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalronor.satellitemap.activityPack.StreetVideoActivity
import com.dalronor.satellitemap.video.player.AppPlayer
import com.dalronor.satellitemap.video.ui.VideoPagerFragment
import com.dalronor.satellitemap.video.vm.PlayerStateHandle
import com.dalronor.satellitemap.video.vm.VideoPagerRepository
import com.dalronor.satellitemap.video.vm.VideoPagerViewModel
import com.google.android.exoplayer2.ExoPlayer

/** Builds the video pager: its view model shows the videos StreetVideoActivity loaded. */
class MainModule(context: Context) {
    /**
     * Players are built on the application context, so they hold no activity.
     */
    private val appContext = context.applicationContext

    val viewModelFactory = object : ViewModelProvider.Factory {
        // The factory returns a VideoPagerViewModel whatever class is asked for, so it serves only
        // that view model.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoPagerViewModel(
            VideoPagerRepository { StreetVideoActivity.video },
            PlayerStateHandle(),
        ) { AppPlayer(ExoPlayer.Builder(appContext).build()) } as T
    }

    /**
     * Only VideoPagerFragment gets the factory through its constructor. Any other class name falls
     * back to the default no-argument instantiation.
     */
    val fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String) =
            if (className == VideoPagerFragment::class.java.name) VideoPagerFragment(viewModelFactory)
            else super.instantiate(classLoader, className)
    }
}
