/*
 * Returns a fresh GamesFragmentSubcomponentFactory on every get, passing it the component's
 * appComponent field. Nothing is cached between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class GamesFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GamesFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GamesFragmentSubcomponentFactory(component.appComponent);
    }
}
