/*
 * Loads one webcam embed URL into a WebView while holding a DataDirLock for the activity's
 * lifetime. onCreate takes the lock first and returns early if that throws IOException. Otherwise
 * it loads the URL only when the internet check passes and the URL is non-empty, and shows a toast
 * when there is no connection. onDestroy tears the WebView down and then releases the lock.
 */
package com.dalronor.satellitemap.activityPack

import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import databinding.WebCamMainViewBinding
import app.settings.DataDirLock
import com.dalronor.satellitemap.utilsPack.LocationStreetViewHelper
import java.io.IOException
import java.nio.channels.OverlappingFileLockException

class WebCamMainViewActivity : AppCompatActivity() {
    private lateinit var binding: WebCamMainViewBinding
    private lateinit var mStringUrl: String
    private var webView: WebView? = null
    private lateinit var dataDirLock: DataDirLock

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = WebCamMainViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        webView = binding.webViewWebCam

        // Assigned before the lock attempt, so onDestroy can still call unlock after an early
        // return.
        dataDirLock = DataDirLock(this)
        try {
            dataDirLock.lock()
        } catch (e: IOException) {
            Log.e("TAG", "Failed to acquire lock: ${e.message}")
            return
        }
        mStringUrl = intent.getStringExtra("WebCamCountryName").toString()
        val internet = LocationStreetViewHelper.internetCheckGps(this)
        if (internet) {
            if (mStringUrl.isNotEmpty()) {
                setupWebView()
                loadUrlSafely(mStringUrl)
            }
        }else{
            Toast.makeText(this, "Internet not available", Toast.LENGTH_LONG).show()
        }

    }
    private fun loadUrlSafely(url: String) {
        try {
            // post runs loadUrl later on the view's thread, after setupWebView has already applied
            // its settings.
            webView?.post {
                webView?.loadUrl(url)
            }
        } catch (e: OverlappingFileLockException) {
            Log.e("WebViewError", "OverlappingFileLockException occurred", e)
        } catch (e: Exception) {
            Log.e("WebViewError", "Unexpected error while loading URL", e)
        }
    }
    private fun cleanUpWebView() {
        webView?.apply {
            clearHistory()
            clearCache(true)
            // Loading a blank page replaces the webcam page first. destroy comes last because the
            // WebView cannot be used after it, and nulling webView afterwards turns later ?. calls
            // into no-ops.
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        webView = null
    }
    private fun setupWebView() {
        webView?.apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app. Setting mediaPlaybackRequiresUserGesture to false lets the player
            // start without a tap.
            webViewClient = WebViewClient()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                pluginState = WebSettings.PluginState.ON
                mediaPlaybackRequiresUserGesture = false
                allowFileAccess = true // Ensure file access is allowed
            }
            webChromeClient = WebChromeClient()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanUpWebView() // Clean up WebView resources
        dataDirLock.unlock()
    }
}
