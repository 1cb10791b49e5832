/*
 * Creates a new SortingFragmentSubcomponentFactory on each get(), which then builds
 * SortingFragmentMembersInjector instances.
 */
package app.di5;

import javax.inject.Provider;

public final class SortingFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SortingFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory receives component.provideTrackingHelper, not the component stored here.
        return new SortingFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
