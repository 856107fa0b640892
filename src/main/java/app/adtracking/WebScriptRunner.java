/*
 * A Runnable that, when run, passes its stored WebView and script to WebBridge.runScript, so the
 * script runs on whichever thread executes it. The bridge field is kept but not read by run.
 */
package app.adtracking;

import android.webkit.WebView;

public final class WebScriptRunner implements Runnable {

    final public WebBridge bridge;
    final public WebView webView;
    final public String script;

    public WebScriptRunner(WebBridge webbridge, WebView webview, String s) {
        this.bridge = webbridge;
        this.webView = webview;
        this.script = s;
    }

    @Override
    final public void run() {
        WebBridge.runScript(this.webView, this.script);
    }
}
