package com.dalronor.satellitemap.activityPack.mapilary

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * Console Message Chrome Client Alt
 *
 * @constructor
 * Create empty Console Message Chrome Client Alt
 */
class ConsoleMessageChromeClientAlt : WebChromeClient() {
    /**
     * Same default handling as ConsoleMessageChromeClient, with no extra logic.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
