package app.browser.orders;

import android.app.Activity;

import com.vk.superapp.browser.internal.ui.shortcats.ActionController;
import com.vk.superapp.browser.ui.VkBrowserView;

import app.utils.ext.ContextUtilsKtKt;

public final class ActivityProvider implements ActionController.ActionControllerView {
    public final VkBrowserView view;
    
    public ActivityProvider(VkBrowserView view) {
        this.view = view;
    }

    /**
     * Looks up the Activity from the view's a on every call, with no caching.
     */
    public final Activity a() {
        return ContextUtilsKtKt.findActivity(this.view.getA());
    }

    /** The activity, as the controller asks for it. */
    public final Activity getActivity() {
        return a();
    }

    /** The browser view whose disposables the controller's requests live in. */
    public final VkBrowserView getView() {
        return view;
    }
}
