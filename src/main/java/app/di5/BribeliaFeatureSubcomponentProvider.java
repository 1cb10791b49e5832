/*
 * Returns a new BribeliaInjectorFactory per get, built on the component's appComponentImpl;
 * nothing is cached, so separate calls give separate factory instances.
 */
package app.di5;

public final class BribeliaFeatureSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public BribeliaFeatureSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BribeliaInjectorFactory(component.appComponentImpl);
    }
}
