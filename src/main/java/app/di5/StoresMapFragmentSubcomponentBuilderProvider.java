/*
 * Returns a new StoresMapFragmentSubcomponentBuilder on each get, built on the component's
 * appComponent field. Unlike the other providers here, this one supplies a builder rather than a
 * factory.
 */
package app.di5;

import javax.inject.Provider;

public final class StoresMapFragmentSubcomponentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public StoresMapFragmentSubcomponentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StoresMapFragmentSubcomponentBuilder(component.appComponent);
    }
}
