/*
 * Each get() returns a new ValviNixProductStoresListInjectorFactory made from the component's
 * provideTrackingHelper field, typed as Object for the caller.
 */
package app.di5;

import javax.inject.Provider;

public final class ValviNixProductStoresListInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ValviNixProductStoresListInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ValviNixProductStoresListInjectorFactory(component.provideTrackingHelper);
    }
}
