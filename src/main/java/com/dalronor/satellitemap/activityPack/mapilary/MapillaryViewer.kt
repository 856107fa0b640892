package com.dalronor.satellitemap.activityPack.mapilary

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

/**
 * The two web views of the Mapillary screens, both showing Mapillary's viewer page: [webView] in
 * the page, [webView2] in full screen. Play steps both through [images], one every few seconds.
 */
class MapillaryViewer(
    private val webView: WebView,
    private val webView2: WebView,
    private val playIcons: List<ImageView>,
) {
    var images: List<MapillaryImage> = emptyList()
    private var current = -1
    var playing = false
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val nextImage = object : Runnable {
        override fun run() {
            if (images.isEmpty()) return
            current = (current + 1) % images.size
            load(webView, images[current].id)
            load(webView2, images[current].id)
            handler.postDelayed(this, PLAY_STEP_MS)
        }
    }

    init {
        setUp(webView, ConsoleMessageChromeClient())
        setUp(webView2, ConsoleMessageChromeClientAlt())
        playIcons.forEach { it.setImageResource(android.R.drawable.ic_media_play) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUp(view: WebView, chromeClient: android.webkit.WebChromeClient) {
        // The viewer page is a script that draws with WebGL.
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        view.webChromeClient = chromeClient
    }

    fun loadWebView(id: Long) = load(webView, id)

    fun loadWebView2(id: Long) = load(webView2, id)

    private fun load(view: WebView, id: Long) {
        images.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { current = it }
        view.loadUrl(MapillaryApi.viewerUrl(id))
    }

    /** Starts or stops playing; the play buttons show what a tap will do next. */
    fun togglePlay() {
        playing = !playing
        handler.removeCallbacks(nextImage)
        if (playing) handler.post(nextImage)
        playIcons.forEach {
            it.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        }
    }

    fun stop() {
        if (playing) togglePlay()
    }

    companion object {
        const val PLAY_STEP_MS = 3000L
    }
}
