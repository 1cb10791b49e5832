/*
 * Each get() creates a new ThankYouForOrderFragmentSubcomponentFactory, the first step of the
 * provider, factory and injector chain.
 */
package app.di5;

import javax.inject.Provider;

public final class ThankYouForOrderFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ThankYouForOrderFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Constructed from the component's provideTrackingHelper field, not this component.
        return new ThankYouForOrderFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
