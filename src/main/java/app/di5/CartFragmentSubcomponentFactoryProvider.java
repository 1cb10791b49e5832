/*
 * Hands out a fresh CartFragmentSubcomponentFactory per get(), which in turn builds the injector
 * for a CartFragment.
 */
package app.di5;

import javax.inject.Provider;

public final class CartFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CartFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory receives component.provideTrackingHelper, not this component itself.
        return new CartFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
