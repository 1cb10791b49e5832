/*
 * Supplies, on each get call, a new BelmevoInitializationProviderInjectorFactory built from the
 * component's provideTrackingHelper field, and caches no instance between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class BelmevoInitializationProviderFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BelmevoInitializationProviderFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BelmevoInitializationProviderInjectorFactory(this.component.provideTrackingHelper);
    }
}
