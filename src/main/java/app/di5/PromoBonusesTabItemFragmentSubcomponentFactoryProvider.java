/*
 * Supplies a newly created PromoBonusesTabItemFragmentSubcomponentFactory on every get(), without
 * caching.
 */
package app.di5;

import javax.inject.Provider;

public final class PromoBonusesTabItemFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PromoBonusesTabItemFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The argument is the component's provideTrackingHelper field rather than this component.
        return new PromoBonusesTabItemFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
