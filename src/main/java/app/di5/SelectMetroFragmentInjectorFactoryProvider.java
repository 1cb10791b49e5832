/*
 * Each get() builds a new SelectMetroFragmentInjectorFactory from the component's
 * provideTrackingHelper field, not from the component itself.
 */
package app.di5;

import javax.inject.Provider;

public final class SelectMetroFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SelectMetroFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SelectMetroFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
