/*
 * Returns a new PromoCodesTabItemFragmentInjectorFactory on each get, built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class PromoCodesTabItemFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PromoCodesTabItemFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Every call yields a distinct factory instance.
        return new PromoCodesTabItemFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
