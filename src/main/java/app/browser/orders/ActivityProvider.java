package app.browser.orders;

import android.app.Activity;

import com.vk.superapp.browser.internal.ui.shortcats.ActionController;
import com.vk.superapp.browser.ui.VkBrowserView;

import app.utils.ext.ContextUtilsKt;

public final class ActivityProvider implements ActionController.a_2 {
    public final VkBrowserView view;
    
    public ActivityProvider(VkBrowserView view) {
        this.view = view;
    }

    /**
     * Looks up the Activity from the view's a on every call, with no caching.
     */
    public final Activity a() {
        return ContextUtilsKt.findActivity(this.view.a);
    }
}
