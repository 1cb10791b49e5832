/*
 * Returns a new ValviNixProductStoresMapFragmentSubcomponentFactory per get, wired to
 * appComponentImpl; the provider keeps only its AppComponent, so each lookup gets a distinct
 * factory.
 */
package app.di5;

public final class ValviNixProductStoresMapSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public ValviNixProductStoresMapSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ValviNixProductStoresMapFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
