/*
 * A WebChromeClient whose console-message hook passes every message straight to the default
 * WebChromeClient handling.
 */
package com.dalronor.satellitemap.activityPack.mapilary

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class ConsoleMessageChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
