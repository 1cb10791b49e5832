/*
 * Receives a WebView callback value, casts it to String, and otherwise ignores it.
 */
package app.analytic;

import android.webkit.ValueCallback;

public final class EmptyValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
    }
}
