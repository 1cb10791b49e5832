/*
 * Provider that builds a new Renderer on each get(), using a context fetched at that call.
 */
package app.feedback.ui;

import android.content.Context;

import javax.inject.Provider;

public final class RendererFactory implements javax.inject.Provider<Object> {
    public final Provider<Context> contextProvider;

    public RendererFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * No caching: two calls give two separate Renderer objects.
     */
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new Renderer(context);
    }
}
