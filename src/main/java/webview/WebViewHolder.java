/*
 * Getter and setter pair for a WebView, whose setter argument is annotated non-null.
 */
package webview;

import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public interface WebViewHolder {
    WebView getWebView();

    void setWebView(@NotNull WebView webView);
}
