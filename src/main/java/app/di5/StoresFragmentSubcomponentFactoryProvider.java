/*
 * Returns a newly built StoresFragmentSubcomponentFactory from every get() call; nothing is
 * cached.
 */
package app.di5;

import javax.inject.Provider;

public final class StoresFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StoresFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Built from the component's provideTrackingHelper field instead of this component.
        return new StoresFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
