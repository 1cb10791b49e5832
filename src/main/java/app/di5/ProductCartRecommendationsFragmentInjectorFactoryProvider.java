/*
 * Each get() builds a new ProductCartRecommendationsFragmentInjectorFactory from the component's
 * provideTrackingHelper field. No instance is cached.
 */
package app.di5;

import javax.inject.Provider;

public final class ProductCartRecommendationsFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProductCartRecommendationsFragmentInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProductCartRecommendationsFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
