/*
 * Handles callbacks from the order-confirmation sheet shown for a web app in a VkBrowserView,
 * holding the application and payload the order was opened for so they can be used when the user
 * responds.
 */
package app.browser.orders;

import com.vk.superapp.api.dto.app.WebApiApplication;
import com.vk.superapp.browser.internal.bridges.JsApiMethodType;
import com.vk.superapp.browser.internal.ui.sheet.VkOrderConfirmSheetDialog;
import com.vk.superapp.browser.ui.VkBrowserView;
import com.vk.superapp.core.errors.VkAppsErrors;

import app.navigation8.SuperappBridges;

public final class OrderConfirmListener2 implements VkOrderConfirmSheetDialog.OrderConfirmCallback {
    public final WebApiApplication application;
    public final String payload;
    public final VkBrowserView view;
    
    public OrderConfirmListener2(VkBrowserView view, WebApiApplication application, String payload) {
        this.view = view;
        this.application = application;
        this.payload = payload;
    }

    @Override
    public void onAutoBuyChanged(Boolean enabled) {

        SuperappBridges.getSuperappApi();
        long id = this.application.a;
        throw null;
    }

    @Override
    public void onDismiss() {

        // Closing the sheet without confirming answers the pending SHOW_GOODS_ORDER_BOX call
        // through the view's h() with a USER_DENIED client error, so the web app learns the order
        // was not accepted.
        this.view.getC().h(JsApiMethodType.SHOW_GOODS_ORDER_BOX, VkAppsErrors.Client.USER_DENIED, null);
    }
}
