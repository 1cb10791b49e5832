/*
 * Holds the VkBrowserView and a BehaviorSubject of Unit for the subscription-cancel confirmation
 * sheet; with no overrides, its callback methods come from the interface's defaults.
 */
package app.browser.orders;

import com.vk.superapp.browser.internal.ui.sheet.ConfirmSubscriptionCancelBottomSheet;
import com.vk.superapp.browser.ui.VkBrowserView;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;

public final class SubscriptionCancelListener implements ConfirmSubscriptionCancelBottomSheet.SubscriptionCancelCallback {
    public final BehaviorSubject<Unit> callback;
    public final VkBrowserView view;
    
    public SubscriptionCancelListener(VkBrowserView view, BehaviorSubject<Unit> callback) {
        this.view = view;
        this.callback = callback;
    }
}
