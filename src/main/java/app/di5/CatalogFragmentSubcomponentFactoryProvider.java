/*
 * Returns a newly built CatalogFragmentSubcomponentFactory from every get() call; no instance is
 * reused.
 */
package app.di5;

import javax.inject.Provider;

public final class CatalogFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CatalogFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The constructor argument is the component's provideTrackingHelper field, not this
        // component.
        return new CatalogFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
