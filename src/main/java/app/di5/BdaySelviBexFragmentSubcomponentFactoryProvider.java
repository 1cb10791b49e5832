/*
 * Supplies, on each get, a new BdaySelviBexFragmentSubcomponentFactory built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class BdaySelviBexFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BdaySelviBexFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No caching: every call returns a distinct factory.
        return new BdaySelviBexFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
