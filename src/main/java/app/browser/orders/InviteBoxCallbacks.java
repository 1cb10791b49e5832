/*
 * Receives the outcomes of an invite box shown to a web app in a VkBrowserView, keeping the user
 * id and payload the invite was opened with.
 */
package app.browser.orders;

import com.vk.dto.common.id.UserId;
import com.vk.superapp.bridges.SuperappUiRouterBridge;
import com.vk.superapp.browser.internal.bridges.JsApiMethodType;
import com.vk.superapp.browser.ui.VkBrowserView;
import com.vk.superapp.core.errors.VkAppsErrors;

import app.navigation8.SuperappBridges;

public final class InviteBoxCallbacks implements SuperappUiRouterBridge.e_2 {
    public final VkBrowserView view;
    public final UserId userId;
    public final String payload;
    
    public InviteBoxCallbacks(VkBrowserView view, UserId userId, String payload) {
        this.view = view;
        this.userId = userId;
        this.payload = payload;
    }

    @Override
    public void a() {
        // Answers the pending SHOW_INVITE_BOX call through the view with a USER_DENIED client
        // error.
        this.view.getC().sendError(JsApiMethodType.SHOW_INVITE_BOX, VkAppsErrors.Client.USER_DENIED, null, null, null, null);
    }

    @Override
    public void b() {

        SuperappBridges.getSuperappApi();
        this.view.getD().P();
        throw null;
    }

    /**
     * Dismissal sends nothing, so the web app gets no answer from this callback.
     */
    @Override
    public void onDismiss() {
    }
}
