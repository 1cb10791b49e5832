/*
 * Each get() creates a separate FilterFragmentSubcomponentFactory; callers never get a shared
 * instance.
 */
package app.di5;

import javax.inject.Provider;

public final class FilterFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public FilterFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Built from component.provideTrackingHelper rather than from the component held here.
        return new FilterFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
