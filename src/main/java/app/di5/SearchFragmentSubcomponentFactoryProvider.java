/*
 * Each get creates a new SearchFragmentSubcomponentFactory from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class SearchFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SearchFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Nothing is cached; the field is read per call.
        return new SearchFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
