/*
 * Each get returns a new ProductPersPriceInfoSubcomponentFactory built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class ProductPersPriceInfoSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProductPersPriceInfoSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No caching, so two calls yield two distinct factories.
        return new ProductPersPriceInfoSubcomponentFactory(component.provideTrackingHelper);
    }
}
