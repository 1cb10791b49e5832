/*
 * Returns a fresh DeliveryAddressSubcomponentFactory on each get, built from appComponentImpl and
 * typed as Object; the provider caches nothing between calls.
 */
package app.di5;

public final class DeliveryAddressFeatureSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public DeliveryAddressFeatureSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new DeliveryAddressSubcomponentFactory(component.appComponentImpl);
    }
}
