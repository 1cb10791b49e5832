/*
 * Returns a new ProductSellerFragmentInjectorFactory on each get, built from appComponentImpl; the
 * provider holds only the AppComponent it was constructed with.
 */
package app.di5;

public final class ProductSellerSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public ProductSellerSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ProductSellerFragmentInjectorFactory(component.appComponentImpl);
    }
}
