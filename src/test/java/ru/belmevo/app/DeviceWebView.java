package ru.belmevo.app;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * A device's WebView tells its client that the page it was handed loaded (onPageStarted, onPageFinished), and a device
 * has a WebView package; Robolectric's WebView does neither unless a test asks for it. Screens that leave their loader
 * only once the page reports loaded (a news item's body, PublicationFragment through CommonWebViewClient) stayed on it.
 * Registered for every test in robolectric.properties: every WebView reports each load (url or data) as a successful
 * one, as Robolectric's performSuccessfulPageLoadClientCallbacks() does; a test's own
 * performNoPageLoadClientCallbacks() or setCurrentWebViewPackage() still wins.
 */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {

    /** The WebView package of a device (Android System WebView). */
    static final String WEB_VIEW_PACKAGE = "com.android.webview";

    {
        performSuccessfulPageLoadClientCallbacks();
    }

    @Implementation(minSdk = Build.VERSION_CODES.O)
    protected static PackageInfo getCurrentWebViewPackage() {
        PackageInfo set = ShadowWebView.getCurrentWebViewPackage();
        if (set != null) return set;
        PackageInfo device = new PackageInfo();
        device.packageName = WEB_VIEW_PACKAGE;
        return device;
    }
}
