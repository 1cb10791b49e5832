/*
 * Supplies a new Ordering2FragmentSubcomponentFactory on every get(), built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class Ordering2FragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public Ordering2FragmentSubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new Ordering2FragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
