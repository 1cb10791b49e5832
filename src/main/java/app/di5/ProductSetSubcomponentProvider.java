/*
 * Each get creates a fresh ProductSetFragmentInjectorFactory from appComponentImpl and returns it
 * as Object, so separate lookups never share a factory.
 */
package app.di5;

public final class ProductSetSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public ProductSetSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ProductSetFragmentInjectorFactory(component.appComponentImpl);
    }
}
