/*
 * Shows the privacy page bundled in the app's assets in a WebView, and the back link finishes the
 * screen through onBackPressed.
 */
package com.dalronor.satellitemap.activityPack

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.binding.PrivacyBinding

class PrivacyActivity : AppCompatActivity() {

    lateinit var binding: PrivacyBinding


    private fun onBackClick() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val webView: WebView = binding.webView
        // With a WebViewClient set, links load inside this WebView and are not handed to another
        // app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false

        // textZoom is a percentage, so 300 draws text at three times its default size.
        val scaleFactor = 300
        webView.settings.textZoom = scaleFactor

        webView.loadUrl("file:///android_asset/priacy.html")

        binding.backLink.setOnClickListener { onBackClick() }

    }
}
