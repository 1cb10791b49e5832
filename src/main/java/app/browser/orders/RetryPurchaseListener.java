/*
 * Holds what the retry-purchase sheet callback needs: the VkBrowserView, the JS API method type
 * the purchase answers, and a Kotlin callback. With no overrides, its behavior comes from
 * PurchaseCallback's default methods.
 */
package app.browser.orders;

import com.vk.superapp.browser.internal.bridges.JsApiMethodType;
import com.vk.superapp.browser.internal.ui.sheet.VkOrderRetryPurchaseSheetDialog;
import com.vk.superapp.browser.ui.VkBrowserView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryPurchaseListener implements VkOrderRetryPurchaseSheetDialog.PurchaseCallback {
    public final JsApiMethodType type;
    public final Function0<Unit> callback;
    public final VkBrowserView view;

    public RetryPurchaseListener(VkBrowserView view, JsApiMethodType type, Function0<Unit> callback) {
        this.view = view;
        this.type = type;
        this.callback = callback;
    }
}
