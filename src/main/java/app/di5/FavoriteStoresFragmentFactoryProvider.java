/*
 * Each get builds a new FavoriteStoresFragmentSubcomponentFactory from the component's
 * provideTrackingHelper field, and no instance is kept between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class FavoriteStoresFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FavoriteStoresFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new FavoriteStoresFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
