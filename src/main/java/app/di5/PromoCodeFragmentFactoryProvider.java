/*
 * Every get creates a fresh PromoCodeFragmentInjectorFactory from the component's
 * provideTrackingHelper field, caching nothing between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class PromoCodeFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PromoCodeFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PromoCodeFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}
