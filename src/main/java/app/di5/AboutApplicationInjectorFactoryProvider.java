/*
 * Each get() builds a new AboutApplicationInjectorFactory from the component's
 * provideTrackingHelper field, returned as Object and never cached.
 */
package app.di5;

public final class AboutApplicationInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public AboutApplicationInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AboutApplicationInjectorFactory(component.provideTrackingHelper);
    }
}
