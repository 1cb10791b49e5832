/*
 * Declares what a browser view hosting a web app must support: creating and loading its WebView,
 * pausing, resuming, hiding and closing it, and handling back presses, intents and activity
 * results. It also covers saving state and talking to the page's JavaScript through calls, method
 * responses, errors and events. Only the EventNames and ResponseMessage form of sendEvent has a
 * body, which forwards to subscribeWithCallback. JsBrowserViewHelpers supplies a shorthand for
 * method errors without extra data.
 */
package superapp.browser.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.vk.superapp.api.dto.ad.AdvertisementType;
import com.vk.superapp.api.dto.app.WebAdConfig;
import com.vk.superapp.browser.internal.bridges.JsApiEvent;
import com.vk.superapp.browser.internal.bridges.JsApiMethodType;
import com.vk.superapp.browser.ui.VkBrowserView$h;
import com.vk.superapp.browser.ui.f_2;
import com.vk.superapp.core.errors.VkAppsErrors;
import com.vk.superapp.js.bridge.events.EventNames;

import jsbridge.EventSubscriber;
import vk.bridge.messages.ResponseMessage;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.webdata.AdUserData;
import browserstate.BrowserState;

public interface JsBrowserView {
    void callJs(String function, @NotNull Map params, boolean withCallback);

    void close();

    WebView createWebView(FrameLayout container, Bundle savedState, @NotNull f_2 callback);

    void dispatchEvent(@NotNull JsApiEvent event, @NotNull JSONObject data);

    String getMethodName(@NotNull JsApiMethodType method);

    void handleActivityResult(int requestCode, boolean isOk, Intent data);

    boolean handleBackPressed(boolean force);

    void handleIntent(Intent intent, boolean restored);

    boolean handleNavigation(@NotNull VkBrowserView$h navigation, boolean isInitial);

    void hide();

    void initContext(@NotNull Context context);

    boolean isLoaded();

    boolean isMethodAllowed(@NotNull JsApiMethodType method, boolean throwIfNotAllowed);

    boolean isRequestCodeHandled(int requestCode);

    String getEventJsName(@NotNull EventNames event);

    void loadUrl(@NotNull String url);

    void onMethodCalled(@NotNull JsApiMethodType method);

    void pause();

    @NotNull
    String getUrl();

    void resume();

    @NotNull
    BrowserState getState();

    void saveState(@NotNull Bundle outState);

    void sendError(@NotNull JsApiMethodType method, Throwable error);

    /**
     * Overloaded with the default sendEvent below, and the compiler picks by argument types. A
     * JsApiEvent with a JSONObject lands here, and EventNames with a ResponseMessage lands in the
     * default.
     */
    void sendEvent(@NotNull JsApiEvent event, @NotNull JSONObject data);

    /**
     * The extra parameter is not marked NotNull, and JsBrowserViewHelpers.sendError passes null
     * here to send an error with no extra pair.
     */
    void sendMethodError(@NotNull JsApiMethodType method, @NotNull VkAppsErrors.Client error, Pair<String, ? extends Object> extra);

    void sendMethodEvent(@NotNull JsApiMethodType method, @NotNull JSONObject data);

    void sendMethodResponse(@NotNull JsApiMethodType method, @NotNull JSONObject data);

    /**
     * Unlike sendMethodResponse, this form also carries a non-null requestId alongside the data.
     */
    void sendMethodResult(@NotNull JsApiMethodType method, @NotNull String requestId, @NotNull JSONObject data);

    void showAd(@NotNull AdUserData userData, List<? extends AdvertisementType> types, WebAdConfig config);

    void subscribeEvent(@NotNull EventNames event, @NotNull EventSubscriber subscriber);

    void subscribeWithCallback(@NotNull EventNames event, @NotNull ResponseMessage message);

    /**
     * Answers the page's native event with message, the same as subscribeWithCallback (the kit's
     * shortcut controller calls it so).
     */
    default void sendEvent(@NotNull EventNames event, @NotNull ResponseMessage message) {
        subscribeWithCallback(event, message);
    }

    final class JsBrowserViewHelpers {

        /**
         * Static shorthand that adds nothing besides the null extra, so all of its behaviour comes
         * from the implementation's sendMethodError.
         */
        public static void sendError(JsBrowserView jsBrowserView, JsApiMethodType jsApiMethodType, VkAppsErrors.Client client) {
            jsBrowserView.sendMethodError(jsApiMethodType, client, null);
        }
    }
}
