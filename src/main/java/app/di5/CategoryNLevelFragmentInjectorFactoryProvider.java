/*
 * Each get() returns a new CategoryNLevelFragmentInjectorFactory built from the component's
 * provideTrackingHelper field. No instance is reused.
 */
package app.di5;

import javax.inject.Provider;

public final class CategoryNLevelFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CategoryNLevelFragmentInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CategoryNLevelFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
