/*
 * Builds a new PotentialPrizeSubcomponentFactory from the component's provideTrackingHelper field
 * on every get, and caches no instance.
 */
package app.di5;

import javax.inject.Provider;

public final class PotentialPrizeFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PotentialPrizeFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PotentialPrizeSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
