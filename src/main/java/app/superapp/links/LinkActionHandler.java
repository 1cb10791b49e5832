/*
 * Holds a context and a url fixed at construction, and passes both to the static method b of a_2
 * from either failure callback.
 */
package app.superapp.links;

import android.content.Context;

import com.vk.superapp.bridges.SuperappUiRouterBridge;

/**
 * onInvalidParams() and onInactiveScreen() both open the same url in the same context, and onSuccess does nothing.
 */
public final class LinkActionHandler implements SuperappUiRouterBridge.OpenAppListener {

    public final Context context;

    public final String url;

    public final com.vk.superapp.browser.links.a_2 handler;

    public LinkActionHandler(com.vk.superapp.browser.links.a_2 handler, Context context, String url) {
        this.handler = handler;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onInvalidParams() {
        // getClass() throws NullPointerException when handler is null, because the static call
        // never touches handler itself.
        handler.getClass();
        com.vk.superapp.browser.links.a_2.b(this.context, this.url);
    }

    @Override
    public final void onInactiveScreen() {
        handler.getClass();
        com.vk.superapp.browser.links.a_2.b(this.context, this.url);
    }

    @Override
    public final void onSuccess() {
    }
}
