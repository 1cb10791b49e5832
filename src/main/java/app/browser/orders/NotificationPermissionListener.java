/*
 * Reports the user's choice on the notification-permission sheet back to the web app in a
 * VkBrowserView and logs it to the view's analytics. onShow and onReset both answer
 * ALLOW_NOTIFICATIONS with a USER_DENIED error and log "deny", while onHide calls the view's h()
 * and logs "allow".
 */
package app.browser.orders;

import com.vk.superapp.browser.internal.bridges.JsApiMethodType;
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics;
import com.vk.superapp.browser.ui.VkBrowserView;
import com.vk.superapp.core.errors.VkAppsErrors;

import app.webdata.WebAppBottomSheet;

public final class NotificationPermissionListener implements WebAppBottomSheet.SheetStateListener {
    public final VkBrowserView view;
    
    public NotificationPermissionListener(VkBrowserView view) {
        this.view = view;
    }
    
    @Override
    public void onShow() {

        this.view.getC().sendError(JsApiMethodType.ALLOW_NOTIFICATIONS, VkAppsErrors.Client.USER_DENIED, null, null, null, null);
        VkAppsAnalytics analytics = this.view.getD().c();
        // Analytics may be absent; the answer is still sent to the web app, but nothing is logged.
        if (analytics != null) {
            analytics.d("allow_notifications", "deny");
        }
    }

    @Override
    public void onHide() {

        // The only callback that sends no error, and the only one that logs the request as
        // allowed.
        this.view.h();
        VkAppsAnalytics analytics = this.view.getD().c();
        if (analytics != null) {
            analytics.d("allow_notifications", "allow");
        }
    }

    @Override 
    public void onReset() {

        this.view.getC().sendError(JsApiMethodType.ALLOW_NOTIFICATIONS, VkAppsErrors.Client.USER_DENIED, null, null, null, null);
        VkAppsAnalytics analytics = this.view.getD().c();
        if (analytics != null) {
            analytics.d("allow_notifications", "deny");
        }
    }
}
