/*
 * Handles the activity result of the add-card flow for a mini app and replies through the
 * delegate's bridge. It first calls showOverlay on the host's view when both exist, then ignores
 * any other request code; an OK result sends success carrying the issuer token, any other result a
 * user-denied error.
 */
package com.vk.superapp.browser.internal.bridges.js.features;

import android.content.Intent;

import app.activity.ActivityResultListener;
import app.superapp.miniapp.MiniAppView;
import jsbridge.BridgeResponder;

import com.vk.superapp.browser.internal.bridges.JsApiMethodType;
import com.vk.superapp.core.errors.VkAppsErrors;

import org.json.JSONObject;

public final class JsVkPayActivityResultListener implements ActivityResultListener {
    public final JsVkPayDelegate delegate;

    public JsVkPayActivityResultListener(JsVkPayDelegate jsVkPayDelegate) {
        this.delegate = jsVkPayDelegate;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            JsVkPayDelegate jsVkPayDelegate = this.delegate;
            MiniAppView.Host host = jsVkPayDelegate.host;
            // Host or view may be null; the overlay step is then skipped but the result is still
            // handled.
            if (host != null) {
                MiniAppView view = host.getView();
                if (view != null) {
                    view.showOverlay(this);
                }
            }
            // request code of the add-card flow
            if (requestCode != 10051) {
                return;
            }
            // -1 is Android's Activity.RESULT_OK; cancel and every other code fall through to the
            // error reply.
            if (resultCode == -1) {
                JSONObject result = new JSONObject();
                // A missing extra yields null, and JSONObject.put with a null value leaves the
                // token key out.
                result.put("token", intent.getStringExtra("extra_issuer_token_id"));
                BridgeResponder.ApiResponseSender.sendSuccess(jsVkPayDelegate.bridge, JsApiMethodType.ADD_CARD, result);
                return;
            }
            BridgeResponder.ApiResponseSender.sendError(jsVkPayDelegate.bridge, JsApiMethodType.ADD_CARD, VkAppsErrors.Client.USER_DENIED, null, null, null, 28);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
