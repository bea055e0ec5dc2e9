/*
 * bindWebView must run before loadUrl, because loadUrl uses the WebView that bindWebView stores.
 */
package webpay;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the pay page's WebView: the settings are kept until bindWebView applies them.
 */
public class WebPayHelper {
    private final Activity activity;
    /**
     * JavaScript is off unless it is set; zoom defaults to on.
     */
    private boolean javaScriptEnabled;
    private boolean supportZoom = true;
    private WebView webView;

    public WebPayHelper(Activity activity) {
        this.activity = activity;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        javaScriptEnabled = enabled;
    }

    public void setSupportZoom(boolean support) {
        supportZoom = support;
    }

    public void bindWebView(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setSupportZoom(supportZoom);
        // The built-in zoom controls follow the same flag as zoom support.
        settings.setBuiltInZoomControls(supportZoom);
        // DOM storage is always on, whatever was set.
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView rather than in an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
    }

    public void loadUrl(String url) {
        // With no address there is nothing to show, so the hosting activity is closed.
        if (url == null || url.isEmpty()) {
            activity.finish();
            return;
        }
        webView.loadUrl(url);
    }
}
