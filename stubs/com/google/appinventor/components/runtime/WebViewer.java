// Stub: stand-in for the component runtime's WebViewer, written for this app (only what it uses).
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web page shown in an Android WebView. */
public class WebViewer extends AndroidViewComponent {
    private final WebView webView;
    private boolean ignoreSslErrors;
    private boolean promptForPermission = true;

    public WebViewer(ComponentContainer container) {
        super(container, new WebView(container.$form()));
        webView = (WebView) getView();
        // Nothing here turns on JavaScript, which Android's WebView leaves off by default, whereas
        // App Inventor's WebViewer turns it on.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (ignoreSslErrors) {
                    handler.proceed();
                } else {
                    handler.cancel();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // Without prompting, a page's request for the location is granted; else the WebView's own answer stands.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                if (promptForPermission) {
                    // WebChromeClient's default does nothing, so the page gets no answer, whereas
                    // App Inventor's WebViewer asks the user in a dialog.
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                } else {
                    callback.invoke(origin, true, true);
                }
            }
        });
    }

    public void HomeUrl(String url) {
        webView.loadUrl(url);
    }

    public void IgnoreSslErrors(boolean ignore) {
        ignoreSslErrors = ignore;
    }

    public void PromptforPermission(boolean prompt) {
        promptForPermission = prompt;
    }

    public void ZoomDisplay(boolean zoom) {
        webView.getSettings().setBuiltInZoomControls(zoom);
        webView.getSettings().setDisplayZoomControls(zoom);
    }
}
